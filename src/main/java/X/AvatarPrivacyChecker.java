package X;

import com.lanvedor.jid.UserJid;

/** Tells whether a user's avatar is the user's own (private to this device's account) rather than a contact's. */
public class AvatarPrivacyChecker {
    public final MeManager meManager;

    public AvatarPrivacyChecker(MeManager meManager) {
        this.meManager = meManager;
    }

    public boolean isPrivate(UserJid jid) {
        // A null jid is never private, and the check stops before isMe can see it.
        return jid != null && meManager.isMe((Jid) jid);
    }
}
