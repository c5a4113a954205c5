package X;

/** What a sticker shows: its category and tag (emoji), either may be null. */
public final class StickerMetadata {
    public final String category;
    public final String tag;

    /**
     * Either part may be null.
     */
    public StickerMetadata(String category, String tag) {
        this.category = category;
        this.tag = tag;
    }
}
