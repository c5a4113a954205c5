package X;

/** The kind of a music sticker shape that the music editor offers. */
public enum ShapeType {
    /** The vinyl record sticker (placed at 1.3x scale). */
    VINYL
}
