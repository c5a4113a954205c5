package X;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** Scope helpers of the compiled suspend code: kotlinx's coroutineScope builder. */
public class CoroutineScopes {

    /**
     * Runs {@code block} in a new child scope of the caller's coroutine and returns its result once
     * it and every coroutine it launched have finished (or the suspension marker).
     */
    public static Object coroutineScope(Continuation continuation, Function2 block) {
        // If the block or any child fails, the other children are cancelled and the failure is
        // rethrown. Cancelling the caller cancels the block too.
        return CoroutineScopeKt.coroutineScope(ContextSwitcher.block(block), continuation);
    }

    /** Whether {@code scope}'s job is still active (true for a scope without a job). */
    public static boolean isActive(kotlinx.coroutines.CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
