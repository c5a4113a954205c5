package X;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The groups that were suspended for this user, in the order they were suspended. */
public class SuspendedGroupRepository {
    /**
     * Copy-on-write: reads see a snapshot, and writes never break an iteration in progress.
     */
    private final List<ContactJid> groups = new CopyOnWriteArrayList<>();

    /** Records a group as suspended (once). */
    public void addSuspendedGroup(ContactJid group) {
        if (!groups.contains(group)) {
            groups.add(group);
        }
    }

    public List<ContactJid> getSuspendedGroups() {
        // A copy, so callers may change it without touching the repository.
        return new ArrayList<>(groups);
    }

    /** Removes every suspended group and returns those removed. */
    public List<ContactJid> removeAll() {
        List<ContactJid> removed = getSuspendedGroups();
        // Only the groups read above are removed, so a group added meanwhile stays.
        groups.removeAll(removed);
        return removed;
    }
}
