package common;

import kotlinx.coroutines.CoroutineStart;

/** The ways a launched coroutine can start, as the ordinals of kotlinx's CoroutineStart. */
public final class CoroutineStartModes {
    /** Scheduled at once on its dispatcher. */
    public static final Integer DEFAULT = CoroutineStart.DEFAULT.ordinal();

    /**
     * Holds constants only, and each ordinal follows CoroutineStart's declaration order.
     */
    private CoroutineStartModes() {
    }
}
