package X;

/** Runs a suspend block each time an owner's lifecycle reaches a state (AndroidX's repeatOnLifecycle). */
public final class LifecycleCoroutines {

    private LifecycleCoroutines() {
    }

    /** Runs block (scope, continuation) in a new scope each time owner reaches state; returns when owner is destroyed. */
    @SuppressWarnings("rawtypes")
    public static Object repeatOnLifecycle(LifecycleState state, androidx.lifecycle.LifecycleOwner owner, Continuation continuation,
            kotlin.jvm.functions.Function2 block) {
        // Suspends until the owner is destroyed. block is cancelled below state and restarted on
        // reaching it again, and state must not be INITIALIZED.
        return androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(owner, state.state, ContextSwitcher.block(block), continuation);
    }
}
