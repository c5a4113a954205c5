package X;

import com.lanvedor.jid.UserJid;

/** A message as the chat ranking and comments read it: its type and origin. */
public class ChatMessage extends Message<MessageKey> {
    /** The kind of content (0 text, 2 audio, …). */
    public byte type;
    /** Where the content came from (e.g. 1: recorded in the app). */
    public int origin;

    /**
     * Type and origin are left at zero here; callers set them after construction.
     */
    public ChatMessage(MessageKey key, long timestamp) {
        super(key, timestamp);
    }

    /** The sender; same as getSenderJid. */
    public UserJid getSender() {
        return getSenderJid();
    }
}
