package X;

/**
 * A shape sticker that shows live content (a clock, a date…) rather than a fixed drawing; the
 * tray draws attention to the first one.
 */
public abstract class StickerContent extends ShapeResult {
}
