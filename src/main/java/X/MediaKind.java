package X;

/** The kind of an Imagine media: a still image or an animation. */
public enum MediaKind {
    /**
     * Declaration order sets ordinal() and values(): IMAGE is 0, ANIMATION 1.
     */
    IMAGE,
    ANIMATION
}
