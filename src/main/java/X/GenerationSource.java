package X;

/** Which flow made a page item's image: plain Imagine or "Imagine me" (MEMU). */
public enum GenerationSource {
    /**
     * IMAGINE covers every image that is not from Imagine me.
     */
    IMAGINE,
    MEMU
}
