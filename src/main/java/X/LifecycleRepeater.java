package X;

import kotlin.coroutines.Continuation;

/** Runs a block while a lifecycle is at least in a state (AndroidX's repeatOnLifecycle). */
public final class LifecycleRepeater {

    private LifecycleRepeater() {
    }

    /**
     * Forwards all four arguments unchanged to RepeatOnLifecycle.repeatOnLifecycle.
     */
    public static Object repeatOnLifecycle(Object state, Object owner, Continuation continuation, Object block) {
        return X.RepeatOnLifecycle.repeatOnLifecycle(state, owner, continuation, block);
    }

    /**
     * Makes the same call as repeatOnLifecycle under a second name, with identical forwarding.
     */
    public static Object repeat(Object state, Object owner, Continuation continuation, Object block) {
        return X.RepeatOnLifecycle.repeatOnLifecycle(state, owner, continuation, block);
    }
}
