package X;

/** The size of a GIF in pixels. */
public final class GifMetadata {
    public final int width;
    public final int height;

    /**
     * When read by GifMetadataReader, each value lies in 0..65535.
     */
    public GifMetadata(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
