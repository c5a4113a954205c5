/*
 * Hands each call on to LifecycleScope.of or RepeatOnLifecycle.repeatOnLifecycle, keeping no state
 * of its own.
 */
package X;

import kotlin.coroutines.Continuation;

/** Lifecycle helpers: the scope of an owner and AndroidX's repeatOnLifecycle. */
public final class LifecycleUtils {

    private LifecycleUtils() {
    }

    /**
     * Each call wraps the owner's AndroidX lifecycleScope in a new LifecycleScope object.
     */
    public static LifecycleScope lifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        return LifecycleScope.of(owner);
    }

    public static Object repeatOnLifecycle(Object state, Object owner, Continuation continuation, Object block) {
        return RepeatOnLifecycle.repeatOnLifecycle(state, owner, continuation, block);
    }
}
