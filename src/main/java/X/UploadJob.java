package X;

import kotlinx.coroutines.Job;

/** The upload of the image being edited, which an edit waits for before it starts. */
public final class UploadJob {
    public final Job job;

    public UploadJob(Job job) {
        this.job = job;
    }

    public boolean isActive() {
        return job.isActive();
    }

    /** Suspends until the upload has finished. */
    public Object join(kotlin.coroutines.Continuation continuation) {
        // Returns at once if the upload already finished; otherwise the caller suspends.
        return job.join(continuation);
    }
}
