package X;

/** Reading messages' keys. */
public class MessageKeyUtils {
    /** The key of the message, or null when it has none (e.g. not yet associated with its chat). */
    public static MessageKey getMessageKey(Message<?> message) {
        // A null message yields a null key instead of throwing. A non-null message can still yield
        // null when its key field is null.
        return message == null ? null : message.key;
    }

    /** The key of a message known only by its id (the chat and direction unknown). */
    public static MessageKey fromId(String id) {
        return new MessageKey(null, false, id);
    }
}
