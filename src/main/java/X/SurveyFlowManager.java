package X;

/**
 * Runs the integrity surveys: one at a time, started with its start event; its result (or its
 * cancelling) goes to the listener it was started with. The survey's own screens are the flow
 * that the flow id names.
 */
public class SurveyFlowManager {
    private SurveyStartEvent current;
    private SurveyResultListener listener;
    private int channel;

    public SurveyFlowManager() {
    }

    /** Starts the survey of event; an unfinished earlier one is cancelled first. */
    public synchronized void start(Object unusedAnchor, SurveyResultListener listener, SurveyStartEvent event, int channel) {
        // The unfinished survey is reported as cancelled before being replaced; this runs under
        // the lock, so its listener's work does too.
        if (this.listener != null) {
            this.listener.onResult(null);
        }
        this.current = event;
        this.listener = listener;
        this.channel = channel;
    }

    /** The survey running now, or null. */
    public synchronized SurveyStartEvent current() {
        return current;
    }

    /** Ends the running survey with its result (null: cancelled). */
    public void finish(String result) {
        SurveyResultListener done;
        // The listener is taken and cleared under the lock, so each survey's result is delivered
        // at most once.
        synchronized (this) {
            done = listener;
            current = null;
            listener = null;
        }
        // The listener runs outside the lock; finishing with no survey running does nothing.
        if (done != null) {
            done.onResult(result);
        }
    }
}
