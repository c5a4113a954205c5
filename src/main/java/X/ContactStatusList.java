package X;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's background workers: screens and view models post work here (loads, status lookups)
 * so that it runs off the main thread. One shared pool serves the whole app.
 */
public class ContactStatusList implements Executor {
    private static ContactStatusList instance;

    private final ExecutorService pool;

    public ContactStatusList(ExecutorService pool) {
        this.pool = pool;
    }

    /** The shared workers. */
    public static synchronized ContactStatusList getInstance() {
        if (instance == null) {
            AtomicInteger count = new AtomicInteger();
            ThreadFactory factory = r -> {
                Thread thread = new Thread(r, "wa-worker-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            };
            instance = new ContactStatusList(Executors.newCachedThreadPool(factory));
        }
        return instance;
    }

    /** Runs task on a worker thread. */
    public void post(Runnable task) {
        pool.execute(task);
    }

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }
}
