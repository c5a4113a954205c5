package X;

import java.util.concurrent.CancellationException;

/** A launched coroutine's job as the program holds it: a kotlinx Job it wraps. */
public class Job implements CleanupJob {
    private final kotlinx.coroutines.Job job;

    public Job(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    /** Cancels the job, with {@code cause} or a default cause when null. */
    public void cancel(CancellationException cause) {
        // Passing null gives kotlinx's default cancellation cause.
        job.cancel(cause);
    }

    public void AVy(CancellationException cause) {
        cancel(cause);
    }

    /** The kotlinx job this one wraps. */
    public kotlinx.coroutines.Job unwrap() {
        return job;
    }

    /** Suspends {@code continuation} until the job completes. */
    public Object join(kotlin.coroutines.Continuation continuation) {
        // Passes on join's result: the suspension marker while the job runs, or Unit once it is
        // complete.
        return job.join(continuation);
    }
}
