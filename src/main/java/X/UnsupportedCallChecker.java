package X;

import com.lanvedor.jid.UserJid;

/** Tells which addresses the dialer cannot call: anything but a single user (groups, channels, lists). */
public final class UnsupportedCallChecker {

    private UnsupportedCallChecker() {
    }

    public static boolean isUnsupported(ContactJid jid) {
        // A null jid is not a UserJid, so it counts as unsupported.
        return !(jid instanceof UserJid);
    }
}
