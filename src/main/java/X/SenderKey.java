package X;

import com.lanvedor.jid.UserJid;

/** A message's key together with its sender, as a reply or comment names the message it answers. */
public class SenderKey extends MessageKey {
    public final UserJid sender;

    public SenderKey(UserJid sender, MessageKey key) {
        super(key.chatJid, key.fromMe, key.id);
        this.sender = sender;
        // The base key's senderJid is set as well, so code that sees only a MessageKey still finds
        // the sender.
        this.senderJid = sender;
        // The super constructor does not take rowId, so it is copied here.
        this.rowId = key.rowId;
    }
}
