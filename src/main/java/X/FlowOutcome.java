package X;

/** How a measured flow ended. */
public enum FlowOutcome {
    /**
     * Ordinals follow the declaration order, so reordering changes ordinal().
     */
    SUCCESS,
    FAILURE
}
