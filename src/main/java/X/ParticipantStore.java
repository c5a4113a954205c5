package X;

import com.lanvedor.jid.UserJid;

/** Whether a user takes part in any of the group chats the app knows. */
public class ParticipantStore {
    private final GroupRepository groups;

    public ParticipantStore(GroupRepository groups) {
        this.groups = groups;
    }

    public boolean isParticipant(UserJid user) {
        return !GroupRepository.getGroupsFor(new ContactRow(user), groups).isEmpty();
    }
}
