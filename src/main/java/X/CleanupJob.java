package X;

import java.util.concurrent.CancellationException;

/** A launched job that may be cancelled before it has done its (cleanup) work. */
public interface CleanupJob {
    /** Cancels the job, with cause or a default cause when null. */
    void cancel(CancellationException cause);
}
