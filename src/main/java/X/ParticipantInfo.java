package X;

/** One participant of a group or call: their role and whether it is the user. */
public class ParticipantInfo {
    /** The participant's role (0 member, 1 admin, 2 super admin). */
    public int role;
    public boolean isMe;

    /**
     * userJid stays null here; it is set after construction when the participant is known.
     */
    public ParticipantInfo(int role, boolean isMe) {
        this.role = role;
        this.isMe = isMe;
    }
    /** The participant, when the info came with it. */
    public com.lanvedor.jid.UserJid userJid;
}
