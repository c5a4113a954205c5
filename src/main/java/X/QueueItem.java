package X;

import kotlin.jvm.functions.Function2;

/** One job of a sequential job queue: a suspend block run in the queue's scope. */
public final class QueueItem {
    private final Object scope;
    private final Function2 job;

    public QueueItem(Object scope, Function2 job) {
        this.scope = scope;
        this.job = job;
    }

    /** Runs the job; returns its result or the suspension marker. */
    @SuppressWarnings("unchecked")
    public Object execute(Object continuation) {
        // The job gets the queue's scope as its receiver and resumes through the caller's
        // continuation.
        return job.invoke(scope, continuation);
    }
}
