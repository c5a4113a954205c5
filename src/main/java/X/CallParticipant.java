package X;

import com.lanvedor.jid.UserJid;

/** One participant of a call: their address and participant info. */
public class CallParticipant {
    /**
     * Fixed at construction, while info is public and may be replaced later.
     */
    private final UserJid jid;
    public ParticipantInfo info;

    public CallParticipant(UserJid jid, ParticipantInfo info) {
        this.jid = jid;
        this.info = info;
    }

    public UserJid getJid() {
        return jid;
    }
}
