package X;

/** How sending a sticker from the sticker info sheet went: StickerSendSucceeded or StickerSendFailed. */
public interface StickerSendState {
}
