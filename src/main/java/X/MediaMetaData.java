package X;

/** What a video file's metadata says: its length in milliseconds and its frame size. */
public final class MediaMetaData {
    /**
     * duration is in milliseconds; width and height are the frame size.
     */
    public final long duration;
    public final int width;
    public final int height;

    public MediaMetaData(long duration, int width, int height) {
        this.duration = duration;
        this.width = width;
        this.height = height;
    }
}
