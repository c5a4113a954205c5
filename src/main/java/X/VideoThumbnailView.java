package X;

/** TODO */
public class VideoThumbnailView {
}
