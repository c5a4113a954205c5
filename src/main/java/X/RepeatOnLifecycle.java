package X;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.RepeatOnLifecycleKt;

/**
 * Runs a block each time a lifecycle reaches a state and cancels it when the lifecycle falls
 * below it, until the lifecycle is destroyed (AndroidX's repeatOnLifecycle).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RepeatOnLifecycle {

    private RepeatOnLifecycle() {
    }

    /** owner: a Lifecycle or a LifecycleOwner; block: suspend (CoroutineScope) -> Unit. */
    public static Object repeatOnLifecycle(Object state, Object owner, Continuation continuation, Object block) {
        // Any other owner type fails the cast with ClassCastException; a null owner throws
        // NullPointerException at getLifecycle.
        androidx.lifecycle.Lifecycle lifecycle = owner instanceof androidx.lifecycle.Lifecycle
                ? (androidx.lifecycle.Lifecycle) owner
                : ((androidx.lifecycle.LifecycleOwner) owner).getLifecycle();
        // the program's closures get the scope under its own name (see ContextSwitcher.block)
        Function2 body = block instanceof X.Function2 ? ContextSwitcher.block((X.Function2) block) : (Function2) block;
        // Suspends until the lifecycle is destroyed; the state is first mapped to AndroidX's
        // Lifecycle.State.
        return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, LifecycleState.toAndroidx(state), body, continuation);
    }

    // Another entry point with exactly the same behaviour.
    public static Object repeat(Object state, Object owner, Continuation continuation, Object block) {
        return repeatOnLifecycle(state, owner, continuation, block);
    }
}
