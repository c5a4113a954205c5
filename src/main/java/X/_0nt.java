package X;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A coroutine dispatcher the program injects (IO, main, default), handing work on to a kotlinx one. */
public class _0nt extends CoroutineDispatcher {
    private final CoroutineDispatcher delegate;

    public _0nt(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Forwarding this too lets an immediate delegate run work inline instead of always posting
        // it.
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        // Shows the delegate's name, e.g. "Dispatchers.Main".
        return delegate.toString();
    }
}
