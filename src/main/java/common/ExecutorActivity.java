package common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import X.ActivityBase;

/** A screen with its own background thread for file and media work; the thread stops with the screen. */
public class ExecutorActivity extends ActivityBase {
    /**
     * A single thread, so file and media tasks run one at a time in order.
     */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts the running task and drops queued ones, so tasks must cope with
        // being interrupted.
        backgroundExecutor.shutdownNow();
    }
}
