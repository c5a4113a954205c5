package X;

/** One generated media item ready to send: its kind, its file path, and whether it carries a caption or answers a message. */
public class MediaResult {
    /**
     * All fields are final, so a result is fixed once built.
     */
    public final MediaType type;
    public final String path;
    public final boolean hasCaption;
    public final boolean isReply;

    public MediaResult(MediaType type, String path, boolean hasCaption, boolean isReply) {
        this.type = type;
        this.path = path;
        this.hasCaption = hasCaption;
        this.isReply = isReply;
    }
}
