package com.lanvedor.jid;

import X.LidUserJidParser;

/** The address of a user by its lid, a number that hides the phone number: digits@lid. */
public class LidUserJid extends UserJid implements X.MappedJid {
    public static final LidUserJidParser parser = new LidUserJidParser();

    public LidUserJid(String user) {
        super(user, SERVER_LID, TYPE_LID);
    }

    /** Whether the text is a valid lid user part. */
    public static boolean isValidUser(String user) {
        // The whole text must be 1 to 30 ASCII digits. "123" passes; "", "+1" and a 31-digit
        // string fail.
        return user != null && user.matches("\\d{1,30}");
    }
}
