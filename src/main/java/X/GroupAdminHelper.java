package X;

import com.lanvedor.jid.UserJid;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Which members are admins of each group. */
public class GroupAdminHelper {
    private final Map<GroupJid, Set<UserJid>> admins = new ConcurrentHashMap<>();

    /** Records that the user is an admin of the group. */
    public void addAdmin(GroupJid group, UserJid user) {
        // computeIfAbsent creates the group's concurrent set atomically, so concurrent first adds
        // to one group keep both users.
        admins.computeIfAbsent(group, key -> ConcurrentHashMap.newKeySet()).add(user);
    }

    public boolean isGroupAdmin(GroupJid group, UserJid user) {
        Set<UserJid> groupAdmins = admins.get(group);
        // A group with no recorded admins answers false.
        return groupAdmins != null && groupAdmins.contains(user);
    }
}
