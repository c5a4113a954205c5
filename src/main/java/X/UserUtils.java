package X;

import com.lanvedor.jid.PhoneUserJid;

/** This user's identity. */
public final class UserUtils {
    private UserUtils() {
    }

    /** This user's jid, or null before registration. */
    public static PhoneUserJid meJid(MeManager meManager) {
        // A plain field read with no fallback; callers must handle null.
        return meManager.meJid;
    }
}
