package X;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Whether this device may see a community's members: yes, unless the community hides them from it. */
public class PermissionChecker {
    /** The communities that hide their member list from this device. */
    public final Set<ScopeKey> hiddenMembers = new CopyOnWriteArraySet<>();

    public boolean canViewMembers(ScopeKey community) {
        return !hiddenMembers.contains(community);
    }
}
