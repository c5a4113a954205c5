package app.payments.transactiondetails;

import android.os.Handler;
import android.os.Looper;

/** The handler of the main (UI) thread, through which background work posts its results. */
public final class MainThreadHandler {
    /**
     * Volatile so that a thread which reads a non-null instance outside the lock in getInstance
     * sees it fully built.
     */
    private static volatile MainThreadHandler instance;

    public final Handler handler;

    public MainThreadHandler(Handler handler) {
        this.handler = handler;
    }

    public static MainThreadHandler getInstance() {
        if (instance == null) {
            synchronized (MainThreadHandler.class) {
                if (instance == null) {
                    instance = new MainThreadHandler(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return instance;
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public void run(Runnable task) {
        // On the main thread the task runs at once, before run returns. Elsewhere it is queued and
        // runs later, in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
