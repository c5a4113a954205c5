package X;

/** Where an edit screen's image came from: made by Imagine, or the user's own photo. */
public enum EditSource {
    IMAGINE,
    /**
     * Ordinals follow declaration order; add new sources at the end.
     */
    USER_PHOTO
}
