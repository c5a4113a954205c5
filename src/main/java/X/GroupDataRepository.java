package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The stored links of groups to their parent community. */
public class GroupDataRepository {
    private final Map<String, GroupJid> parents = new ConcurrentHashMap<>();

    /** The community the group belongs to, or null when it is in none (or unknown). */
    public GroupJid getParentGroupJid(GroupChatJid group) {
        // The group must also be a Jid (a GroupJid is), or the cast throws. Lookup is by raw
        // string.
        return parents.get(((Jid) group).getRawString());
    }
}
