package X;

/** How a media file is uploaded: its encryption key and hash (null to make new ones), and the upload flags. */
public final class MediaOptions {
    /**
     * Typed as Object, so any key or hash object passes through as given; null asks for new ones.
     */
    public final Object mediaKey;
    public final Object fileHash;
    public final boolean streaming;
    public final boolean resumable;
    public final boolean optimistic;

    public MediaOptions(Object mediaKey, Object fileHash, boolean streaming, boolean resumable, boolean optimistic) {
        this.mediaKey = mediaKey;
        this.fileHash = fileHash;
        this.streaming = streaming;
        this.resumable = resumable;
        this.optimistic = optimistic;
    }
}
