package X;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/** One message of a chat: its key, row in the message store, time, sender and reply links. */
public class Message<K extends MessageKey> extends BaseMessage<K> implements EventDetails {
    /** The message's row id in the message store, or -1 before it is stored. */
    public long rowId = -1L;
    /** When the message was sent, in milliseconds. */
    public long timestamp;
    /** Who sent it; null for the user's own messages in one-to-one chats. */
    public UserJid senderJid;
    /** The message this one replies to, or null. */
    public Message<?> replyParent;
    /** The responses to this message (event answers, poll votes), oldest first. */
    public final List<Object> responses = new ArrayList<>();

    /**
     * rowId starts at -1 and senderJid at null; they are set once the message is stored or the
     * sender is known.
     */
    public Message(K key, long timestamp) {
        super(key);
        this.timestamp = timestamp;
    }

    /** The sender: senderJid, or the chat itself for a received one-to-one message. */
    public UserJid getSenderJid() {
        // The chat stands in only for a received message whose senderJid is unset and whose chat
        // is a user; otherwise null stays null.
        if (senderJid == null && !key.fromMe && key.chatJid instanceof UserJid) {
            return (UserJid) key.chatJid;
        }
        return senderJid;
    }

    public Message<?> getReplyParent() {
        return replyParent;
    }

    @SuppressWarnings({"rawtypes"})
    public List getResponses() {
        // Returns the live list, not a copy, so changes through it change the message.
        return responses;
    }

    /** What a system message says (a username change), or null for other messages. */
    public common.SystemMessageContent content;
}
