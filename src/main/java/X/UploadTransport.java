package X;

/** The connection that media is uploaded over (service 49215): where uploads go and how long they may take. */
public class UploadTransport {
    /** The media upload host; none can be reached from this machine. */
    public String host = "media.invalid";
    /**
     * 30000 ms is 30 seconds per upload.
     */
    public long timeoutMs = 30000L;
}
