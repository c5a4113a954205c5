package X;

/** Where an Imagine image's source came from: its id, type, uri and title, when it was made, and whether it is verified. */
public final class ImagineImageMetadata {
    public final String sourceId;
    public final String sourceType;
    public final String sourceUri;
    public final String sourceTitle;
    /**
     * This is boxed so that a missing time can be null, while isVerified is always true or false.
     */
    public final Long timestamp;
    public final boolean isVerified;

    public ImagineImageMetadata(String sourceId, String sourceType, String sourceUri, String sourceTitle, Long timestamp,
            boolean isVerified) {
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.sourceUri = sourceUri;
        this.sourceTitle = sourceTitle;
        this.timestamp = timestamp;
        this.isVerified = isVerified;
    }
}
