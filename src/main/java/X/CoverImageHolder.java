package X;

/** The loaded cover of an event (its image, or null when the event has none). */
public final class CoverImageHolder {
    public final CoverImage image;

    /**
     * A null image means the event has no cover, so readers must check it before use.
     */
    public CoverImageHolder(CoverImage image) {
        this.image = image;
    }
}
