package X;

/** A coroutine scope over a context: where a session launches its work, for as long as the context's job lives. */
public class ScopeContext implements kotlinx.coroutines.CoroutineScope {
    private final kotlin.coroutines.CoroutineContext context;

    public ScopeContext(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // Always the same context, so cancelling its job ends all work launched in this scope.
        return context;
    }
}
