package X;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** Runs a suspend block in a new scope that ends when all its children end (kotlinx's coroutineScope). */
public final class ScopeRunner {
    private ScopeRunner() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object runInScope(kotlin.coroutines.Continuation continuation, Function2 block) {
        // Suspends the caller until block and every child it launches finish; a failing child
        // cancels the rest and rethrows here.
        return CoroutineScopeKt.coroutineScope(ContextSwitcher.block(block), continuation);
    }
}
