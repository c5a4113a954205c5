package X;

/** The sticker info sheet's state when there is nothing to show: it closes. */
public final class StickerInfoDismissed {
    /**
     * The only instance, since the constructor is private, so a state check can use ==.
     */
    public static final StickerInfoDismissed INSTANCE = new StickerInfoDismissed();

    private StickerInfoDismissed() {
    }
}
