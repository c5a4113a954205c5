package X;

/** A chat to keep among the favorites. */
public class FavoriteChatEntry extends FavoriteEntry {
    public FavoriteChatEntry(ChatInfo chat) {
        // The chat's address must be a ContactJid, or the cast fails. The entry starts unstored,
        // with place and row -1.
        super((ContactJid) chat.getChatJid());
    }
}
