package X;

import com.lanvedor.jid.UserJid;

/** Static access to UserJid's companion parsing. */
public final class UserJidCompanion {
    private UserJidCompanion() {
    }

    /** The user address written in the text; null when it is not one. */
    public static UserJid fromString(String raw) {
        return UserJid.parse(raw);
    }
}
