package X;

/** A thumbnail view that can show a video's length (see VideoThumbnailView). */
public interface ThumbnailAware {
}
