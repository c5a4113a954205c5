package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** The in-memory store of messages, by key; each stored message gets a row id. */
public class MessageStore {
    private final Map<MessageKey, Message<?>> byKey = new ConcurrentHashMap<>();
    /**
     * Row ids start at 1. getAndIncrement is atomic, so two concurrent adds never receive the same
     * id.
     */
    private final AtomicLong nextRowId = new AtomicLong(1L);

    /** The stored messages, looked up by key. */
    public final Lookup messages = new Lookup();

    /** Looks stored messages up by key. */
    public final class Lookup {
        /** The message with the key, or null. */
        public <T extends Message<?>> T get(MessageKey key) {
            return getMessage(key);
        }
    }

    /** Stores a message (replacing one with the same key) and gives it a row id if it has none. */
    public void addMessage(Message<?> message) {
        // A negative row id means none has been assigned yet. Zero or any positive id is kept
        // unchanged.
        if (message.rowId < 0) {
            message.rowId = nextRowId.getAndIncrement();
        }
        // The row id is copied onto the key after assignment, so a freshly given id reaches the
        // key as well.
        message.key.rowId = message.rowId;
        // Any stored message with an equal key is replaced.
        byKey.put(message.key, message);
    }

    /** Removes the message with the key; returns it, or null when none was stored. */
    public Message<?> removeMessage(MessageKey key) {
        return byKey.remove(key);
    }

    /** The stored messages, in no particular order. */
    public java.util.List<Message<?>> getAllMessages() {
        // The values are copied, so callers can iterate the list while other threads add or remove
        // messages.
        return new java.util.ArrayList<>(byKey.values());
    }

    /** The message with the key, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Message<?>> T getMessage(MessageKey key) {
        return (T) byKey.get(key);
    }

    /** How many stored messages stand in the relation to the message of the row id (e.g. its replies). */
    public int countMessages(MessageAction action, long rowId) {
        int count = 0;
        for (Message<?> message : byKey.values()) {
            // Only VIEW_REPLIES is counted; any other action gives 0. Only direct replies match,
            // not replies to replies.
            if (action == MessageAction.VIEW_REPLIES && message.replyParent != null
                    && message.replyParent.rowId == rowId) {
                count++;
            }
        }
        return count;
    }

    /** The first message of the chain the message belongs to (its replies' root), or null if it has none. */
    public Message<?> findRootMessage(Message<?> message, MessageAction action) {
        if (action != MessageAction.VIEW_REPLIES || message.replyParent == null) {
            return null;
        }
        Message<?> root = message.replyParent;
        // The loop stops when a message is its own parent. For example, C replying to B replying
        // to A gives root A.
        while (root.replyParent != null && root.replyParent != root) {
            root = root.replyParent;
        }
        return root;
    }
}
