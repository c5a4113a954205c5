package X;

/**
 * Where a sent or moved sticker was picked from; its ordinal selects the send origin code.
 * The constants are added with the screens that create them.
 */
public enum StickerOrigin {
}
