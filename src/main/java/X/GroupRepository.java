package X;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The group chats the app knows: each group's participants, and which groups are communities
 * (parent groups of other groups).
 */
public class GroupRepository {
    private final Map<GroupJid, GroupParticipants> groups = new ConcurrentHashMap<>();
    private final Set<GroupJid> communities = ConcurrentHashMap.newKeySet();

    /** Records the group's participants (replacing what was known). */
    public void putGroup(GroupJid group, GroupParticipants participants, boolean community) {
        groups.put(group, participants);
        if (community) {
            communities.add(group);
        } else {
            communities.remove(group);
        }
    }

    /** The group's participants; none when the group is unknown. */
    public GroupParticipants getGroup(GroupJid group) {
        GroupParticipants participants = groups.get(group);
        return participants != null ? participants : new GroupParticipants();
    }

    /** Whether the group's participants are stored here. */
    public boolean hasGroup(GroupJid group) {
        return groups.containsKey(group);
    }

    public boolean isCommunity(GroupJid group) {
        return communities.contains(group);
    }

    /** The groups {@code contact} is a member of, by their jids. */
    public static Map<GroupJid, GroupParticipants> getGroupsFor(ContactRow contact, GroupRepository repository) {
        Map<GroupJid, GroupParticipants> result = new LinkedHashMap<>();
        for (Map.Entry<GroupJid, GroupParticipants> entry : repository.groups.entrySet()) {
            if (entry.getValue().isMember(contact.jid)) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /** How many members the group has (0 when unknown). */
    public int getParticipantCount(GroupJid group) {
        GroupParticipants participants = getGroup(group);
        return participants == null ? 0 : participants.members.size();
    }

    /** The group's members (none when unknown). */
    public java.util.List<com.lanvedor.jid.UserJid> getParticipants(GroupJid group) {
        GroupParticipants participants = getGroup(group);
        return participants == null ? java.util.Collections.emptyList() : new java.util.ArrayList<>(participants.members);
    }
}
