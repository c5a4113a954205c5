package X;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread, at once or after a delay. */
public class MainThreadRunner {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Gives false when the task could not be queued, such as when the looper is quitting.
     */
    public boolean post(Runnable task) {
        return handler.post(task);
    }

    /**
     * The delay counts in uptime milliseconds from now.
     */
    public boolean postDelayed(Runnable task, long delayMs) {
        return handler.postDelayed(task, delayMs);
    }
}
