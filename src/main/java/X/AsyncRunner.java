package X;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs short jobs on the app's shared worker threads. */
public final class AsyncRunner {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    private AsyncRunner() {
    }

    /** Starts the job; its result is read from the future. */
    public static <T> Future<T> submit(Callable<T> job) {
        return WORKERS.submit(job);
    }
}
