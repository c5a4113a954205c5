package X;

import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Runs a suspend block each time a lifecycle reaches a state (AndroidX's repeatOnLifecycle). */
public final class FlowLifecycleHelper {
    private FlowLifecycleHelper() {
    }

    /** Runs block while lifecycle is at least state, cancelling it below; returns when the lifecycle is destroyed. */
    public static Object repeatOnLifecycle(LifecycleState state, FragmentLifecycle lifecycle, Continuation continuation, Function2 block) {
        // The block is cancelled each time the lifecycle drops below state and launched anew when
        // it returns. ContextSwitcher.block adapts it first.
        return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle.lifecycle, state.state, ContextSwitcher.block(block), continuation);
    }
}
