package X;

/** How a music sticker shows its song: a card with the artwork, or the artwork as a spinning record (vinyl). */
public enum MusicStyle {
    CARD,
    /**
     * Only for VINYL does MusicSticker draw the square art as a circle.
     */
    VINYL
}
