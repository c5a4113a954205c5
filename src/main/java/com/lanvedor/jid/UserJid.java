package com.lanvedor.jid;

import X.ContactJid;
import X.Jid;
import X.UserJidCompanion;

/** The address of one user: a phone user (PhoneUserJid) or a lid user (LidUserJid). */
public abstract class UserJid extends ContactJid implements X.JidMapping {
    /** Parsing of user addresses, as Kotlin's companion object. */
    public static final UserJidCompanion Companion = UserJidCompanion.INSTANCE;

    protected UserJid(String user, String server, int type) {
        super(user, server, type);
    }

    /** The user address written in the text; null when invalid or of another kind. */
    public static UserJid parse(String raw) {
        return Jid.fromString(raw, UserJid.class);
    }

    /** The address as a user address when it is one; null otherwise. */
    public static UserJid of(Jid jid) {
        // A null jid also gives null, since instanceof is false for null.
        return jid instanceof UserJid ? (UserJid) jid : null;
    }
}
