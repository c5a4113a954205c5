package X;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Runs closures in another context or launches them in a scope (hands on to {@link ContextSwitcher}). */
public final class Coroutines {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private Coroutines() {
    }

    /** Suspends while the block runs in the context and returns its result. */
    public static Object withContext(kotlin.coroutines.Continuation continuation, CoroutineContext context, Function2 block) {
        return ContextSwitcher.withContext(continuation, context, block);
    }

    /** Launches the block in the scope with the context added; start is the ordinal of kotlinx's CoroutineStart (null: default). */
    public static LaunchedJob launch(Integer start, CoroutineContext context, Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // Ordinal 0 is CoroutineStart.DEFAULT, so passing 0 and passing null launch the block the
        // same way.
        return ContextSwitcher.launch(start == null ? 0 : start, context, block, scope);
    }
}
