package X;

/** The kind of chat a picked favorite is: a one-to-one chat, a group, or neither. */
public enum ChatCategory {
    /**
     * Each constant maps one to one to the FavoriteChatType of the same name.
     */
    NONE(FavoriteChatType.NONE),
    ONE_TO_ONE(FavoriteChatType.ONE_TO_ONE),
    GROUP(FavoriteChatType.GROUP);

    /** The kind as the favorites table stores it. */
    public final FavoriteChatType type;

    ChatCategory(FavoriteChatType type) {
        this.type = type;
    }
}
