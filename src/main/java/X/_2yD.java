package X;

/** Kotlin runtime helpers: shared variables for closures and launching in a scope. */
public final class _2yD {
    private _2yD() {
    }

    /** A new shared variable holding null. */
    public static RefHolder A13() {
        // Every closure sharing the variable must hold this same holder.
        return new RefHolder();
    }

    /** Launches block (suspend (scope) -> Unit) in scope, with context added. */
    @SuppressWarnings("rawtypes")
    public static LaunchedJob A1X(_0np context, kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // Start 0 is CoroutineStart.DEFAULT, so the block is dispatched, not run in place.
        return ContextSwitcher.launch(0, context.value, block, scope);
    }
}
