package X;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Makes the continuations that suspend functions hand to callbacks. */
public final class CoroutineFactories {
    private CoroutineFactories() {
    }

    /** A cancellable continuation over the coroutine's intercepted continuation (suspendCancellableCoroutine). */
    @SuppressWarnings("unchecked")
    public static CancellableContinuation newCancellableContinuation(kotlin.coroutines.Continuation<?> continuation) {
        CancellableContinuation cancellable = new CancellableContinuation(
                IntrinsicsKt.intercepted((kotlin.coroutines.Continuation<Object>) continuation));
        // This is done before the continuation is handed out, as suspendCancellableCoroutine does.
        cancellable.initCancellability();
        return cancellable;
    }
}
