package app.payments.transactiondetails;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the status ads' background work (policy fetches, downloads) one task at a time, in order. */
public class DefaultTaskRunner implements Executor {
    private static volatile DefaultTaskRunner instance;

    /**
     * One daemon thread, so tasks run strictly one after another in submission order, and pending
     * work does not keep the process alive.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "status-ads");
        thread.setDaemon(true);
        return thread;
    });

    public static DefaultTaskRunner getInstance() {
        // Double-checked locking: the volatile field lets other threads see the instance only once
        // it is fully built.
        if (instance == null) {
            synchronized (DefaultTaskRunner.class) {
                if (instance == null) {
                    instance = new DefaultTaskRunner();
                }
            }
        }
        return instance;
    }

    @Override
    public void execute(Runnable task) {
        worker.execute(task);
    }
}
