package X;

/** The source of a picked image: its id, type, uri and title, when it was made and whether it is verified. */
public final class SelectedImageMetadata {
    public final String sourceId;
    public final String sourceType;
    public final String sourceUri;
    public final String sourceTitle;
    /**
     * Stored as given. The unit is not fixed in this class.
     */
    public final long timestamp;
    public final boolean isVerified;

    /**
     * Arguments follow field order, and the four leading strings share a type, so their order
     * matters.
     */
    public SelectedImageMetadata(String sourceId, String sourceType, String sourceUri, String sourceTitle, long timestamp,
            boolean isVerified) {
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.sourceUri = sourceUri;
        this.sourceTitle = sourceTitle;
        this.timestamp = timestamp;
        this.isVerified = isVerified;
    }
}
