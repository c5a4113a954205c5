package X;

import com.lanvedor.jid.UserJid;

/** A message as the conversation screens and rows handle it: a Message keyed by its MessageKey. */
public class FMessage extends Message<MessageKey> {

    /** The key under the program's other name for it. */
    public final MessageKey A0g;
    /** The message's text (a comment's words), or null when it has none. */
    public String text;

    public FMessage(MessageKey key, long timestamp) {
        super(key, timestamp);
        // This field holds the same key object that was passed to the parent, so both names agree.
        this.A0g = key;
    }

    /** The sender (see Message.getSenderJid). */
    public UserJid AvC() {
        // Only delegates, so any null handling is that of getSenderJid.
        return getSenderJid();
    }
}
