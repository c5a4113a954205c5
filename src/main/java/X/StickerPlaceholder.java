package X;

/** The content-stickers row is loading: this many placeholders are shown. */
public final class StickerPlaceholder {
    public final int count;

    public StickerPlaceholder(int count) {
        this.count = count;
    }
}
