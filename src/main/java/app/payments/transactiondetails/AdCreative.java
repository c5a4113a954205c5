package app.payments.transactiondetails;

/** The media a status ad shows: type 1 image or 2 video, with its mime type, URL, size and length. */
public final class AdCreative {
    public final int mediaType;
    public final String mimeType;
    /** The same mime type, under the name the ad's file manager reads. */
    public final String mediaMimetype;
    public final String mediaUrl;
    public final long mediaSize;
    public final long durationMs;

    /**
     * No argument is checked; mediaType is stored even if it is neither 1 nor 2.
     */
    public AdCreative(int mediaType, String mimeType, String mediaUrl, long mediaSize, long durationMs) {
        this.mediaType = mediaType;
        this.mimeType = mimeType;
        // Both mime fields come from the one argument, so they always agree.
        this.mediaMimetype = mimeType;
        this.mediaUrl = mediaUrl;
        this.mediaSize = mediaSize;
        this.durationMs = durationMs;
    }
}
