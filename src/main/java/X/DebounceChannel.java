package X;

/**
 * The shared state of a selective debounce (FlowExt.debounceSelectively): the dispatcher its
 * timers run on, and, once its collector is attached, the value held back and the timer that
 * will send it.
 */
public class DebounceChannel {
    public final Dispatcher dispatcher;
    /** The value waiting out the debounce time, or null. */
    public ValueRef lastValue;
    /** The running timer (a kotlinx Job), or null. */
    public ObjectRef timer;

    public DebounceChannel(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Stops the timer, if one runs, and takes the value it was holding back (null if none). */
    public synchronized Object takePending() {
        // timer is null until a collector attaches. Its element is null between timers.
        if (timer != null && timer.element instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) timer.element).cancel(null);
            timer.element = null;
        }
        if (lastValue == null) {
            return null;
        }
        Object value = lastValue.element;
        // Cleared so the held-back value is taken only once.
        lastValue.element = null;
        return value;
    }
}
