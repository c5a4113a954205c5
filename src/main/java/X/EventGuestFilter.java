package X;

import com.lanvedor.jid.UserJid;

/** Says which of an event's guests the guest list shows: those who answered, other than the user. */
public class EventGuestFilter {
    public final AbConfig abConfig;
    private final MeManager meManager;

    public EventGuestFilter(AbConfig abConfig, MeManager meManager) {
        this.abConfig = abConfig;
        this.meManager = meManager;
    }

    public boolean matches(MessageKey answerKey, UserJid guest) {
        // With no MeManager nobody counts as the user, so every guest who answered is shown.
        return answerKey != null && guest != null && (meManager == null || !meManager.isMe(guest));
    }
}
