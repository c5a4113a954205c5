package X;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Whether this device may see a community's members: yes, unless the community hides them from it. */
public class PermissionChecker {
    /** The communities that hide their member list from this device. */
    public final Set<ScopeKey> hiddenMembers = new CopyOnWriteArraySet<>();

    public boolean canViewMembers(ScopeKey community) {
        // Unlisted communities are visible; only those in hiddenMembers are hidden.
        return !hiddenMembers.contains(community);
    }
    /** Whether the user is an admin of the group. */
    public boolean isAdmin(GroupJid group) {
        com.lanvedor.jid.PhoneUserJid me = ((MeManager) ServiceRegistry.get(50708)).meJid;
        // Admin only when the user's own jid is known and they are an admin participant of the
        // group.
        return me != null && ((GroupRepository) ServiceRegistry.get(66041)).getGroup(group).getParticipant(me, true) != null;
    }
}
