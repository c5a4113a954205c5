package X;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The members of each group the user is in, by group. */
public class GroupMembersStore {
    private final Map<String, List<ContactJid>> members = new ConcurrentHashMap<>();

    public List<ContactJid> getMembers(GroupJid group) {
        // An unknown group gives an immutable empty list, and a null group throws
        // NullPointerException.
        List<ContactJid> known = members.get(group.getRawString());
        return known != null ? known : java.util.Collections.emptyList();
    }
}
