package X;

/** An answer to an event invitation. */
public enum RsvpStatus {
    /**
     * Ordinals follow this order: GOING 0, NOT_GOING 1, MAYBE 2.
     */
    GOING,
    NOT_GOING,
    MAYBE
}
