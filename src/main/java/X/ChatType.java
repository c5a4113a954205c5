package X;

/** The kind of chat a favorite is: the favorites list's name for {@link FavoriteChatType}, whose values these are. */
public interface ChatType {
    /**
     * These are the same objects as FavoriteChatType's, so identity comparison works with either
     * name.
     */
    ChatType NONE = FavoriteChatType.NONE;
    ChatType ONE_TO_ONE = FavoriteChatType.ONE_TO_ONE;
    ChatType GROUP = FavoriteChatType.GROUP;
}
