package X;

/** A cancellable continuation that a fetch's callbacks resume (see ResumableContinuation). */
public class CancellableContinuation extends ResumableContinuation {
    public CancellableContinuation(kotlin.coroutines.Continuation<?> delegate) {
        // Unlike CancellableWaiter.wrap, the delegate is neither intercepted nor set up for
        // cancellation here.
        super(1, delegate);
    }
}
