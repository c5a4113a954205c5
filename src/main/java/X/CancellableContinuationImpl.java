package X;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A cancellable continuation of a suspending call (kotlinx's suspendCancellableCoroutine): the
 * call resumes it from another thread; getResult says whether the caller suspends.
 */
public class CancellableContinuationImpl extends kotlinx.coroutines.CancellableContinuationImpl<Object> {

    public CancellableContinuationImpl(kotlin.coroutines.Continuation<Object> caller) {
        // Intercepted, so resumes run on the caller's dispatcher.
        super(IntrinsicsKt.intercepted(caller), 1);
        // Needed after construction so cancelling the caller's job also cancels this continuation.
        initCancellability();
    }
}
