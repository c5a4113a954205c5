package X;

import kotlin.coroutines.CoroutineContext;

/** Runs a closure in another coroutine context (kotlinx's withContext), under the list editor's name. */
public final class ContextSwitching {
    private ContextSwitching() {
    }

    public static Object withContext(Continuation continuation, CoroutineContext context, Function2 block) {
        // This is identical to ContextSwitcher.withContext. It returns the result or the
        // suspension marker.
        return ContextSwitcher.withContext(continuation, context, block);
    }
}
