package X;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.coroutines.Continuation;

/** Runs a suspend block each time a lifecycle reaches a state, cancelling it when it falls below (AndroidX's repeatOnLifecycle). */
public final class LifecycleRepeatHelper {
    /**
     * Static helpers only, so the class is never instantiated.
     */
    private LifecycleRepeatHelper() {
    }

    /** Suspends until owner is destroyed, running block in each period at or above state. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object repeatOnLifecycle(LifecycleState state, LifecycleOwner owner, Continuation continuation,
            kotlin.jvm.functions.Function2 block) {
        // state.state is the AndroidX state that the enum wraps. The block goes through
        // ContextSwitcher.block before AndroidX gets it. The result follows Kotlin's suspend
        // convention and may be the suspension marker.
        return RepeatOnLifecycleKt.repeatOnLifecycle(owner, state.state, ContextSwitcher.block(block), continuation);
    }
}
