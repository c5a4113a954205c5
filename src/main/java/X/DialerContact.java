package X;

import com.lanvedor.jid.UserJid;

/** A phone number that was looked up, with the WhatsApp user it belongs to (null when none). */
public final class DialerContact {
    public final String phoneNumber;
    public final UserJid jid;

    public DialerContact(String phoneNumber, UserJid jid) {
        this.phoneNumber = phoneNumber;
        // Neither value is checked; a null jid is the normal no-user case, not an error.
        this.jid = jid;
    }
}
