package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** A value that is set once and awaited by coroutines (kotlinx's CompletableDeferred). */
public final class _2ug {
    /**
     * It has no parent job, so cancelling a caller's scope never cancels this value.
     */
    private final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    /** Sets the value; false when it was set already. */
    public boolean complete(Object value) {
        // Only the first complete or completeExceptionally counts; later calls return false.
        return deferred.complete(value);
    }

    /** Ends it with an exception that awaiting coroutines throw; false when it was set already. */
    public boolean completeExceptionally(Throwable exception) {
        return deferred.completeExceptionally(exception);
    }

    /** The value for the caller's continuation, or COROUTINE_SUSPENDED while it waits. */
    public Object AU7(Continuation continuation) {
        // This returns at once when the value is set already; a failure is thrown from here.
        return deferred.await(continuation);
    }
}
