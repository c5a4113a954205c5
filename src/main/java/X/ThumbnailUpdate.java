package X;

/** A request to refresh a thumbnail view's overlay from the gallery's data source. */
public class ThumbnailUpdate {
    public final MediaThumbnailView view;
    /** The kind of update (20: the overlay state). */
    public final int kind;

    public ThumbnailUpdate(MediaThumbnailView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public static ThumbnailUpdate of(MediaThumbnailView view, int kind) {
        // Same as the constructor; kind is stored as given, unchecked.
        return new ThumbnailUpdate(view, kind);
    }
}
