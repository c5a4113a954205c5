package X;

import com.lanvedor.jid.UserJid;

/** UserJid's companion: parsing and conversion of user addresses (UserJid.Companion). */
public final class UserJidCompanion {
    /**
     * The methods are static; INSTANCE carries no state.
     */
    public static final UserJidCompanion INSTANCE = new UserJidCompanion();

    private UserJidCompanion() {
    }

    /** The user address written in the text; null when it is not one. */
    public static UserJid fromString(String raw) {
        // All three parsers call UserJid.parse, so they differ in name only.
        return UserJid.parse(raw);
    }

    /** Same as fromString: null when the text is no user address. */
    public static UserJid fromStringOrNull(String raw) {
        return UserJid.parse(raw);
    }

    /** Same as fromString. */
    public static UserJid fromRawString(String raw) {
        return UserJid.parse(raw);
    }

    /** The address as a user address when it is one; null otherwise. */
    public static UserJid A01(Object jid) {
        // A type test, not a parse: a string that holds a user address still gives null.
        return jid instanceof UserJid ? (UserJid) jid : null;
    }
}
