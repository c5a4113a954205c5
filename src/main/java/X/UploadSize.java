package X;

/** The largest width and height an uploaded image may have, and its size limits in bytes. */
public final class UploadSize {
    public final int maxWidth;
    public final int maxHeight;
    public final int minBytes;
    public final int maxBytes;

    /**
     * No checks: values are taken as given, so a min above the max is not rejected here.
     */
    public UploadSize(int maxWidth, int maxHeight, int minBytes, int maxBytes) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.minBytes = minBytes;
        this.maxBytes = maxBytes;
    }
}
