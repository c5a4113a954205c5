package X;

import com.lanvedor.jid.UserJid;

/** Whether a user takes part in any of the group chats the app knows. */
public class ParticipantStore {
    private final GroupRepository groups;

    public ParticipantStore(GroupRepository groups) {
        this.groups = groups;
    }

    public boolean isParticipant(UserJid user) {
        // True when the user is in at least one known group; the group field plays no part here.
        return !GroupRepository.getGroupsFor(new ContactRow(user), groups).isEmpty();
    }
    /** The one group find looks in; null for the store over all groups. */
    public GroupJid group;

    public ParticipantStore(GroupRepository groups, GroupJid group) {
        this(groups);
        this.group = group;
    }

    /** The user's participant info in the group (an admin only, with adminsOnly); null when not in it. */
    public ParticipantInfo find(UserJid user, boolean adminsOnly) {
        // This uses the store's group, which the one-argument constructor leaves null.
        GroupParticipants participants = groups.getGroup(group);
        if (participants.getParticipant(user, adminsOnly) == null) {
            return null;
        }
        // The role is 1 for admins, else 0; 2 is never reported here, and isMe is always false.
        ParticipantInfo info = new ParticipantInfo(participants.admins.contains(user) ? 1 : 0, false);
        info.userJid = user;
        return info;
    }
}
