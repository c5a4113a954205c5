package X;

import com.lanvedor.jid.UserJid;

/** Tells what a jid stands for, as seen from this account. */
public final class JidKind {
    private JidKind() {
    }

    /** Whether jid is the user's own. */
    public static boolean isSelf(UserJid jid) {
        // The own-user test is left to the me-manager.
        return Strings.getMeManager().isMe(jid);
    }
}
