package X;

/** Which search a session runs: contacts (0) or chats (1). */
public class SearchKind {
    public static final int CONTACTS = 0;
    public static final int CHATS = 1;

    /**
     * Meant to hold CONTACTS or CHATS; other values are not rejected.
     */
    public final int kind;

    public SearchKind(int kind) {
        this.kind = kind;
    }
}
