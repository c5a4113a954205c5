package X;

/** A media message as the media viewer's menu sees it: who sent it, what kind of media, and its states. */
public class MessageRecord {
    /**
     * The key id, direction and media kind are fixed when the record is built. All the state flags
     * below can change afterwards, and each starts false.
     */
    public final String keyId;
    public final boolean fromMe;
    public final boolean isVideo;
    /**
     * The builder of the record sets starred and viewOnce after construction.
     */
    public boolean starred;
    public boolean viewOnce;
    /** Whether the chat has disappearing messages, so the message may be kept in the chat. */
    public boolean keepable;
    public boolean keptInChat;
    /** The media file is on this device. */
    public boolean hasLocalFile;
    /** A video still streaming (not fully downloaded). */
    public boolean streaming;
    /** An HD version exists that is not on this device yet. */
    public boolean hdAvailable;
    /** The media on this device is the HD version. */
    public boolean isHd;
    /** The group the message is in is suspended. */
    public boolean groupSuspended;

    public MessageRecord(String keyId, boolean fromMe, boolean isVideo) {
        this.keyId = keyId;
        this.fromMe = fromMe;
        this.isVideo = isVideo;
    }
}
