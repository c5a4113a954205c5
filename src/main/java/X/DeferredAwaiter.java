package X;

import java.util.Collection;

import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.Deferred;

/** Waits for jobs with a result (kotlinx's awaitAll). */
public final class DeferredAwaiter {
    private DeferredAwaiter() {
    }

    /** The results of the jobs, in their order, once all are done. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object awaitAll(Collection jobs, kotlin.coroutines.Continuation continuation) {
        // An empty collection gives an empty list without suspending. The first failure fails the
        // whole wait.
        return AwaitKt.awaitAll((Collection<? extends Deferred<?>>) jobs, continuation);
    }
}
