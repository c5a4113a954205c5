package X;

/** The kind of an image Imagine made: a still image or an animated one. */
public enum ImagineImageType {
    /**
     * Declaration order fixes ordinal(): IMAGE is 0 and ANIMATED is 1.
     */
    IMAGE,
    ANIMATED
}
