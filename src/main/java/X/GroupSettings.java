package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user's settings of each group chat as bit flags: bit 1, the group is in a community; bit 3,
 * the user is an admin of it.
 */
public class GroupSettings {
    /**
     * ConcurrentHashMap rejects null keys, so getFlags checks group first and setFlags must never
     * get a null group.
     */
    private final Map<GroupJid, Integer> flags = new ConcurrentHashMap<>();

    /** The group's flags; 0 for none or no group. */
    public int getFlags(GroupJid group) {
        if (group == null) {
            return 0;
        }
        Integer value = flags.get(group);
        return value != null ? value : 0;
    }

    public void setFlags(GroupJid group, int value) {
        flags.put(group, value);
    }
}
