package X;

/** A document shared in a community chat: its message key and its title (the file's name, or null). */
public class DocumentMessage {
    /**
     * Both fields are fixed once constructed.
     */
    public final MessageKey key;
    public final String title;

    public DocumentMessage(MessageKey key, String title) {
        this.key = key;
        this.title = title;
    }
}
