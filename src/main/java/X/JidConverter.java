package X;

import com.lanvedor.jid.UserJid;

/** Converts addresses between their kinds. */
public final class JidConverter {

    private JidConverter() {
    }

    /** The address as a user address, or null when it is of another kind. */
    public static UserJid toUserJid(Jid jid) {
        // All the conversion is left to UserJid.of.
        return UserJid.of(jid);
    }
}
