package X;

/** Conversions between kinds of chat addresses. */
public final class JidConversions {
    private JidConversions() {
    }

    /** The address as a group's, or null when it names no group. */
    public static GroupJid asGroupJid(Jid jid) {
        // A null address also gives null.
        return jid instanceof GroupJid ? (GroupJid) jid : null;
    }
}
