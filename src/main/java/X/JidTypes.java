package X;

/** What kind of chat an address names. */
public final class JidTypes {
    private JidTypes() {
    }

    /** A user can be called one-to-one. */
    public static boolean isCallableJid(Jid jid) {
        // A null address gives false.
        return jid instanceof com.lanvedor.jid.UserJid;
    }

    public static boolean isGroupChatJid(Jid jid) {
        return jid instanceof GroupJid;
    }
}
