package X;

/** A stored favorite chat as the favorites screens see it (a FavoriteEntry read from the table). */
public class Favorite extends FavoriteEntry {
    /** The chat's address (the same as A03). */
    public final ContactJid jid;

    public Favorite(FavoriteChatType chatType, ContactJid jid, int position, long rowId) {
        super(chatType, jid, position, rowId);
        // The same object as A03, held under a plain name.
        this.jid = jid;
    }

    /** The place in the favorites list. */
    public int getPosition() {
        // A00 can change in FavoriteEntry, so this returns the current place, which is -1 before
        // the entry is stored.
        return A00;
    }

    /** The kind of chat. */
    public FavoriteChatType getChatType() {
        return A02;
    }
}
