package X;

/** The media-stream service's state while streaming: its log tag and the services it reports to. */
public class MediaStreamServiceStateDelegate {
    public final StreamServices services;

    public MediaStreamServiceStateDelegate(StreamServices services) {
        this.services = services;
    }

    public String getTag() {
        // A fixed literal, so the tag stays the same if the class is renamed.
        return "MediaStreamServiceStateDelegate";
    }
}
