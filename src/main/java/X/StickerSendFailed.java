package X;

/** The sticker could not be sent (no chat, or an origin that cannot send). */
public final class StickerSendFailed implements StickerSendState {
    /**
     * The only instance: the private constructor keeps callers from making others.
     */
    public static final StickerSendFailed INSTANCE = new StickerSendFailed();

    private StickerSendFailed() {}
}
