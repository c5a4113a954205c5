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
        androidx.lifecycle.Lifecycle lifecycle = owner instanceof androidx.lifecycle.Lifecycle
                ? (androidx.lifecycle.Lifecycle) owner
                : ((androidx.lifecycle.LifecycleOwner) owner).getLifecycle();
        return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, LifecycleState.toAndroidx(state), (Function2) block, continuation);
    }

    public static Object repeat(Object state, Object owner, Continuation continuation, Object block) {
        return repeatOnLifecycle(state, owner, continuation, block);
    }
}
