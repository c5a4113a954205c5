package X;

/** A GIF found by the tray's search: where it is, its preview, and how many times it was sent. */
public class GifResult {
    public final String url;
    public final String previewUrl;
    public final int count;

    /**
     * Stores the values as given; count is not checked for being negative.
     */
    public GifResult(String url, String previewUrl, int count) {
        this.url = url;
        this.previewUrl = previewUrl;
        this.count = count;
    }
}
