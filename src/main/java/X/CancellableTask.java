package X;

import android.os.Handler;

/**
 * Work posted to a handler that can be called off until it starts: cancel() takes it off the
 * handler, and a run after cancel does nothing.
 */
public class CancellableTask implements Runnable {
    private final Handler handler;
    private final Runnable work;
    private volatile boolean cancelled;

    public CancellableTask(Handler handler, Runnable work) {
        this.handler = handler;
        this.work = work;
    }

    /** Posts the work to run after delayMs. */
    public void schedule(long delayMs) {
        // Clears an earlier cancel, so the task can be scheduled again after being called off.
        cancelled = false;
        handler.postDelayed(this, delayMs);
    }

    @Override
    public void run() {
        // Guards a run already taken off the queue when cancel came; work that has started is not
        // stopped.
        if (!cancelled) {
            work.run();
        }
    }

    /** Calls the work off if it has not started. */
    public void cancel() {
        cancelled = true;
        // Removes every pending post of this task, not only the latest one.
        handler.removeCallbacks(this);
    }

    /** The same as cancel(). */
    public void A09() {
        cancel();
    }
}
