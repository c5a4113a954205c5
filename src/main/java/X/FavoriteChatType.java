package X;

/** The kind of chat a favorite points at, as stored in the favorites table. */
public enum FavoriteChatType implements ChatType {
    NONE(0),
    ONE_TO_ONE(1),
    GROUP(2);

    /** The value stored in the table. */
    public final int value;

    FavoriteChatType(int value) {
        this.value = value;
    }

    /** The type stored as value; NONE for an unknown value. */
    public static FavoriteChatType of(int value) {
        // An unknown stored value reads as NONE instead of throwing.
        for (FavoriteChatType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return NONE;
    }

    /** The type of the chat with the address. */
    public static FavoriteChatType of(Jid jid) {
        if (jid instanceof com.lanvedor.jid.UserJid) {
            return ONE_TO_ONE;
        }
        // Any other address, a null included, gives NONE.
        return jid instanceof GroupJid ? GROUP : NONE;
    }
}
