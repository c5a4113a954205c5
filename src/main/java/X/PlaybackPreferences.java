package X;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread, now or after a delay, and cancels pending ones. */
public class PlaybackPreferences {
    /**
     * Bound to the main looper, so tasks run on the UI thread whichever thread posts them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs the task on the main thread, after what is already queued there. */
    public void post(Runnable task) {
        handler.post(task);
    }

    /** Runs the task on the main thread after the delay in milliseconds. */
    public void post(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /** Drops the task if it has not run yet. */
    public void cancel(Runnable task) {
        // Removes every pending post of this same instance; a task already running is not
        // interrupted.
        handler.removeCallbacks(task);
    }

    /** Runs the task on the main thread after its own delay. */
    public void schedule(common.DelayedRunnable task) {
        post(task, task.getDelayMillis());
    }
}
