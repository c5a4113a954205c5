package X;

/** The ratings a user can give an Imagine answer: a thumbs up, or a thumbs down with its reason. */
public enum FeedbackSource implements FeedbackOption {
    /**
     * Ordinals follow this order, which the feedback types mirror; moving a constant changes its
     * ordinal.
     */
    POSITIVE,
    NEGATIVE,
    NEGATIVE_HELPFUL,
    NEGATIVE_ACCURATE,
    NEGATIVE_INTERESTING,
    NEGATIVE_SAFE,
    NEGATIVE_NOT_VISUALLY_APPEALING,
    NEGATIVE_OTHER
}
