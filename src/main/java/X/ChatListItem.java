package X;

/** One row of a chat list: the chat and the kind of row (2: a chat of a folder). */
public class ChatListItem {
    public final ContactJid jid;
    public final int type;

    public ChatListItem(ContactJid jid, int type) {
        this.jid = jid;
        this.type = type;
    }

    /** The text the row shows: the chat's address. */
    @Override
    public String toString() {
        // String.valueOf gives "null" rather than throwing when the row has no address.
        return String.valueOf(jid);
    }
}
