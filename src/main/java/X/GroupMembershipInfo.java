package X;

/** The user's membership of one group: its state, and whether the user is among the participants. */
public class GroupMembershipInfo {
    public final GroupJid group;
    public final MembershipState state;
    /**
     * Kept apart from state, because isActiveMember requires both ACTIVE and this flag.
     */
    private final boolean participant;

    public GroupMembershipInfo(GroupJid group, MembershipState state, boolean participant) {
        this.group = group;
        this.state = state;
        this.participant = participant;
    }

    public boolean isParticipant() {
        return participant;
    }
}
