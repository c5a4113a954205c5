package X;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** A cancellable continuation that a media player's listener resumes (see ResumableContinuation). */
public class CancellableWaiter extends ResumableContinuation {
    public CancellableWaiter(kotlin.coroutines.Continuation<?> delegate) {
        super(1, delegate);
    }

    /** Wraps the coroutine's intercepted continuation, ready to hand to a listener. */
    @SuppressWarnings("unchecked")
    public static CancellableWaiter wrap(kotlin.coroutines.Continuation<?> continuation) {
        // Intercepted, so the listener's resume runs on the coroutine's dispatcher.
        CancellableWaiter waiter = new CancellableWaiter(IntrinsicsKt.intercepted((kotlin.coroutines.Continuation<Object>) continuation));
        // Links the waiter to the coroutine's job, so cancelling the coroutine cancels the wait.
        waiter.initCancellability();
        return waiter;
    }
}
