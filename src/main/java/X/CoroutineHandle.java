package X;

/** A scope handed from one launch to the next, so several launches share one scope. */
public class CoroutineHandle implements CoroutineScope.Handle {
    private final kotlin.coroutines.CoroutineContext context;

    public CoroutineHandle(kotlinx.coroutines.CoroutineScope scope) {
        // The context is read once, so the handle keeps the scope's Job, and cancelling that scope
        // cancels every launch made through the handle.
        this.context = scope.getCoroutineContext();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }
}
