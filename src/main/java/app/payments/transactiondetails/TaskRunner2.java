package app.payments.transactiondetails;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs background tasks for the ranker and the chat screens; one for the app. */
public final class TaskRunner2 {
    private static volatile TaskRunner2 instance;
    /**
     * Cached pool: each task runs at once on an idle or new thread, so tasks may overlap.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static TaskRunner2 getInstance() {
        // Double-checked lazy creation under the class lock.
        if (instance == null) {
            synchronized (TaskRunner2.class) {
                if (instance == null) {
                    instance = new TaskRunner2();
                }
            }
        }
        return instance;
    }

    public void run(Runnable task) {
        executor.execute(task);
    }
}
