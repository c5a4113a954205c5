package X;

/** One favorite chat: its address, kind, place in the favorites list and row in the favorites table. */
public class FavoriteEntry {
    /** The place in the favorites list; -1 until stored. */
    public int A00;
    /** The row id in the favorites table; -1 until stored. */
    public long A01;
    /** The kind of chat. */
    public final FavoriteChatType A02;
    /** The chat's address. */
    public final ContactJid A03;

    /** A new favorite of the chat with the address, not yet stored. */
    public FavoriteEntry(ContactJid jid) {
        // The kind is derived from the address, and -1 for both place and row marks the entry as
        // not yet stored.
        this(FavoriteChatType.of(jid), jid, -1, -1L);
    }

    /** A favorite of the chat (an address or a chat record). */
    public FavoriteEntry(FavoriteChatType chatType, Object chat, int position, long rowId) {
        this.A02 = chatType;
        // A chat record gives its address, while a Jid is used as it is even when it is also a
        // ChatInfo. Anything else must be a ContactJid, or the cast fails.
        this.A03 = (ContactJid) (chat instanceof ChatInfo && !(chat instanceof Jid) ? ((ChatInfo) chat).getChatJid() : chat);
        this.A00 = position;
        this.A01 = rowId;
    }

    @Override
    public String toString() {
        return "FavoriteEntry(" + A03 + ", " + A02 + ", position=" + A00 + ", row=" + A01 + ")";
    }
}
