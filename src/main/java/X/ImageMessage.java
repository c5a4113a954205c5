package X;

/** A image shared in a community chat: its message key, its caption (or null) and the chat it was sent in (or null). */
public class ImageMessage {
    public final MessageKey key;
    public final String caption;
    public final Object chat;

    /**
     * Stored as given; caption and chat may be null, key is not checked.
     */
    public ImageMessage(MessageKey key, String caption, Object chat) {
        this.key = key;
        this.caption = caption;
        this.chat = chat;
    }
}
