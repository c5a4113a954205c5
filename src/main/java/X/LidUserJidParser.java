package X;

import com.lanvedor.jid.LidUserJid;

/** Parses lid user addresses. */
public final class LidUserJidParser {
    /**
     * The lid address written in the text, given either whole (digits@lid) or as the bare digits;
     * throws IllegalArgumentException when it is not one.
     */
    public static LidUserJid parse(String raw) {
        // Bare digits take the short path. Null, or text with '@', goes to the general parser.
        if (raw != null && raw.indexOf('@') < 0 && LidUserJid.isValidUser(raw)) {
            return new LidUserJid(raw);
        }
        Jid jid = Jid.fromString(raw);
        if (jid instanceof LidUserJid) {
            return (LidUserJid) jid;
        }
        // Also reached when the text parses to an address of another kind.
        throw new IllegalArgumentException("Not a lid user jid: " + raw);
    }
}
