package com.lanvedor.jid;

/** The address of a user by phone number: digits@s.whatsapp.net. */
public class PhoneUserJid extends UserJid {
    public PhoneUserJid(String user) {
        super(user, SERVER_USER, TYPE_USER);
    }

    /** Whether the text is a valid phone user part: the number's digits. */
    public static boolean isValidUser(String user) {
        // Whole-string match of 1 to 20 digits, so "+15551234" fails because of the plus sign.
        return user != null && user.matches("\\d{1,20}");
    }
}
