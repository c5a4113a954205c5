package X;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs short jobs on the app's shared worker threads. */
public final class AsyncRunner {
    /**
     * A cached pool reuses idle threads and makes a new one otherwise, with no cap on the count.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    private AsyncRunner() {
    }

    /** Starts the job; its result is read from the returned handle. */
    public static <T> Pending<T> submit(Callable<T> job) {
        return new Pending<>(WORKERS.submit(job));
    }

    /** A started job: get waits for its result (a failure of the job is thrown unchecked). */
    public static final class Pending<T> {
        private final Future<T> future;

        Pending(Future<T> future) {
            this.future = future;
        }

        public T get() {
            try {
                return future.get();
            } catch (InterruptedException e) {
                // future.get clears the interrupt flag; setting it again lets callers further up
                // see the interrupt.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            } catch (ExecutionException e) {
                // The job's own exception becomes the cause, not the ExecutionException wrapper.
                throw new IllegalStateException(e.getCause());
            }
        }
    }
}
