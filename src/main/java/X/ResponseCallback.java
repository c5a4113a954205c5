package X;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A cancellable continuation that a callback-based call resumes: the caller creates it, hands it
 * to the callback, then returns await() (the result, or COROUTINE_SUSPENDED until the callback
 * resumes it).
 */
public class ResponseCallback extends CancellableContinuationImpl<Object> {

    public ResponseCallback(Continuation<Object> continuation) {
        // Mode 1 is cancellable; intercepting makes the resume run on the caller's dispatcher.
        super(IntrinsicsKt.intercepted(continuation), 1);
        // Links this to the caller's Job, so cancelling the caller cancels the wait.
        initCancellability();
    }

    /** The result if the callback already answered, else COROUTINE_SUSPENDED. */
    public Object await() {
        return getResult();
    }

    /** Resumes the waiting caller with value. */
    public void complete(Object value) {
        // An answer that arrives after resumption or cancellation is ignored.
        if (isActive()) {
            resumeWith(value);
        }
    }
}
