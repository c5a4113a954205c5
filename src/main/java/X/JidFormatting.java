package X;

/** Text forms of addresses. */
public final class JidFormatting {
    private JidFormatting() {
    }

    /** The phone number of a phone-number user's address; null for other addresses. */
    public static String toUserString(Jid jid) {
        return jid instanceof com.lanvedor.jid.PhoneUserJid ? jid.user : null;
    }
}
