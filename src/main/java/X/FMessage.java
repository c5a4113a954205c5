package X;

import com.lanvedor.jid.UserJid;

/** A message as the conversation screens and rows handle it: a Message keyed by its MessageKey. */
public class FMessage extends Message<MessageKey> {

    public FMessage(MessageKey key, long timestamp) {
        super(key, timestamp);
    }

    /** The sender (see Message.getSenderJid). */
    public UserJid AvC() {
        return getSenderJid();
    }
}
