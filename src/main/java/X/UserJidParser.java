package X;

import com.lanvedor.jid.UserJid;

/** Parses user addresses strictly. */
public final class UserJidParser {
    private UserJidParser() {
    }

    /** The user address written in the text; throws IllegalArgumentException when it is not one. */
    public static UserJid parseUserJid(String raw) {
        UserJid jid = UserJid.parse(raw);
        // Turns parse's null into an exception, so callers never get a null address; the message
        // carries the raw text.
        if (jid == null) {
            throw new IllegalArgumentException("Not a user jid: " + raw);
        }
        return jid;
    }
}
