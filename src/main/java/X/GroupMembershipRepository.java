package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The user's memberships of groups, and each group's type (3: a community's announcement group). */
public class GroupMembershipRepository {
    /** The type of an announcement group. */
    public static final int TYPE_ANNOUNCEMENT = 3;

    private final Map<String, GroupMembershipInfo> memberships = new ConcurrentHashMap<>();
    private final Map<String, Integer> types = new ConcurrentHashMap<>();

    public boolean containsGroup(GroupJid group) {
        // A null group answers false rather than throwing.
        return group != null && memberships.containsKey(group.getRawString());
    }

    /** The membership of the chat when it is a known group, else null. */
    public Object getMembership(Jid chat) {
        // Chats that are not groups give null without a lookup. A found value is a
        // GroupMembershipInfo.
        return chat instanceof GroupJid ? memberships.get(chat.getRawString()) : null;
    }

    public int getGroupType(GroupChatJid group) {
        Integer type = types.get(((Jid) group).getRawString());
        // Unknown groups read as type 0, so never as TYPE_ANNOUNCEMENT.
        return type != null ? type : 0;
    }

    /** Whether the user is an active participant of the group. */
    public boolean isActiveMember(GroupChatJid group) {
        GroupMembershipInfo membership = memberships.get(((Jid) group).getRawString());
        // Both are required: ACTIVE without participation, or participation in another state, is
        // not active.
        return membership != null && membership.state == MembershipState.ACTIVE && membership.isParticipant();
    }
}
