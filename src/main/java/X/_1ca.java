package X;

import kotlin.coroutines.CoroutineContext;

/**
 * Another of the program's names for {@link SuspendLambda}, whose closures implement
 * {@code create} with the {@link _1cW} continuation name and report suspension with
 * {@link _1cv}. Kotlin's resume loop only knows its own marker, so the completion is reached
 * through a filter: an outcome that is the _1cv marker means the lambda suspended, and is held back.
 */
public abstract class _1ca extends SuspendLambda {
    /** Whether Kotlin asked to release the intercepted continuation for the outcome now on its way. */
    private boolean releasePending;

    public _1ca(int arity, _1cW completion) {
        super(arity, completion == null ? null : new Completion(completion));
        if (getCompletion() instanceof Completion) {
            ((Completion) getCompletion()).owner = this;
        }
    }

    @Override
    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        return (ContinuationHandle) create(value, (_1cW) completion);
    }

    /** A fresh instance of this lambda bound to value that completes into completion. */
    public _1cW create(Object value, _1cW completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** Deferred until the outcome shows whether the lambda finished or only suspended. */
    @Override
    protected void releaseIntercepted() {
        releasePending = true;
    }

    private void finish() {
        if (releasePending) {
            releasePending = false;
            super.releaseIntercepted();
        }
    }

    /** The lambda's completion as Kotlin's loop sees it: passes on real outcomes only. */
    private static final class Completion implements Continuation.Handle {
        private final kotlin.coroutines.Continuation delegate;
        private _1ca owner;

        Completion(kotlin.coroutines.Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object outcome) {
            if (outcome == _1cv.COROUTINE_SUSPENDED) {
                // The state machine suspended; it will be resumed and finish later.
                owner.releasePending = false;
                return;
            }
            owner.finish();
            delegate.resumeWith(outcome);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
