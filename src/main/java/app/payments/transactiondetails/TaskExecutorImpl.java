/*
 * Queues tasks onto one worker thread, so they run in the order submitted and never at the same
 * time.
 */
package app.payments.transactiondetails;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs background tasks one after another on its own thread. */
public final class TaskExecutorImpl implements Executor {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "task-executor");
        // As a daemon, this thread does not keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
