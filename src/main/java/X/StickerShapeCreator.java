package X;

/** A shape sticker made in the media composer and kept among the recent shapes: the sticker it made. */
public final class StickerShapeCreator {
    public final StickerItem sticker;

    public StickerShapeCreator(StickerItem sticker) {
        // The sticker is kept as given; null is not checked here.
        this.sticker = sticker;
    }
}
