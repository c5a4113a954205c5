package X;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Knows which groups let only their admins add participants (restricted groups). */
public class GroupParticipantsManager {
    private final Set<String> restricted = ConcurrentHashMap.newKeySet();

    public boolean isRestrictedGroup(GroupJid group) {
        // A null group is never restricted. Lookup is by raw string.
        return group != null && restricted.contains(group.getRawString());
    }
}
