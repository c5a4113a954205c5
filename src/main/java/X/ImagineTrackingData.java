package X;

/** What the Imagine flows' tracking records: the edit or create flow's logging data and the picked image's metadata. */
public final class ImagineTrackingData {
    /**
     * These fields are volatile, so a write on one thread is seen by reads on other threads.
     */
    public volatile EditFlowLoggingData editFlowData;
    public volatile CreateFlowLoggingData createFlowData;
    public volatile ImagineImageMetadata imageMetadata;
}
