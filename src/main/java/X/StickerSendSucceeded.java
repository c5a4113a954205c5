package X;

/** The sticker was handed to the sender. */
public final class StickerSendSucceeded implements StickerSendState {
    /**
     * The only instance: the private constructor keeps callers from making others.
     */
    public static final StickerSendSucceeded INSTANCE = new StickerSendSucceeded();

    private StickerSendSucceeded() {}
}
