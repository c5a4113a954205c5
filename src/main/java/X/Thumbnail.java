package X;

/** A row's leading thumbnail: where its picture comes from (a chat's avatar or video, or none). */
public final class Thumbnail {
    /**
     * Typed Object, so any source kind fits; readers must check its type.
     */
    public final Object source;

    public Thumbnail(Object source) {
        this.source = source;
    }
}
