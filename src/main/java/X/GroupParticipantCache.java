package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The participants of the groups the user is in, by group. */
public class GroupParticipantCache {
    private final Map<String, GroupParticipantsEntry> entries = new ConcurrentHashMap<>();

    public void putEntry(GroupKey group, GroupParticipantsEntry entry) {
        // Keyed by raw string, so equal addresses held in different objects share one entry. The
        // group must be a Jid.
        entries.put(((Jid) group).getRawString(), entry);
    }

    /** The group's participants, or null when they are not known. */
    public GroupParticipantsEntry getEntry(GroupKey group) {
        return entries.get(((Jid) group).getRawString());
    }
}
