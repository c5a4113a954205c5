package X;

import java.util.Objects;

/** Identifies one message: the chat it is in, whether the user sent it, and its id in that chat. */
public class MessageKey implements Association {
    public final ContactJid chatJid;
    /** The chat's address (same as chatJid). */
    public final ContactJid chat;
    /** The chat's address (same as chatJid). */
    public final ContactJid remoteJid;
    /** The chat's address (same as chatJid). */
    public final ContactJid contactJid;
    public final boolean fromMe;
    /** Whether the user sent it (same as fromMe). */
    public final boolean A02;
    public final String id;
    /** The message's row id in the message store, or -1 when not stored yet. */
    public long rowId = -1L;
    /** The sender in a group chat, or null. */
    public com.lanvedor.jid.UserJid senderJid;

    public MessageKey(ContactJid chatJid, boolean fromMe, String id) {
        this.chatJid = chatJid;
        this.chat = chatJid;
        this.remoteJid = chatJid;
        this.contactJid = chatJid;
        this.fromMe = fromMe;
        this.A02 = fromMe;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MessageKey)) {
            return false;
        }
        MessageKey key = (MessageKey) other;
        // Equality uses only chat, fromMe and id; rowId and senderJid are ignored, so a key keeps
        // its identity once stored. A sent and a received message with the same id in one chat are
        // different keys.
        return fromMe == key.fromMe && Objects.equals(chatJid, key.chatJid) && Objects.equals(id, key.id);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so keys work in hash maps; change the two
        // together.
        return Objects.hash(chatJid, fromMe, id);
    }

    @Override
    public String toString() {
        return "MessageKey[" + chatJid + ", fromMe=" + fromMe + ", id=" + id + "]";
    }
}
