package X;

/** A queued banner job: runs (suspending) before the next one starts. */
public interface BannerHandler {
    /**
     * Kotlin suspend signature: the job's result comes back through the continuation.
     */
    Object B7T(kotlin.coroutines.Continuation continuation);
}
