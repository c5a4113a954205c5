package X;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A queue of app work whose changes others listen to (so that waiting work can start). */
public class TaskQueue {
    /**
     * Copy-on-write, so a listener can be added during a notification without breaking the loop.
     */
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    /** Tells the listeners that the queue changed. */
    public void notifyChanged() {
        // Runs on the caller's thread, in the order added; a listener that throws stops the rest.
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
