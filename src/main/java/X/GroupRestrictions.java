package X;

import java.util.List;

/** Whether a group keeps the user from calling it. */
public final class GroupRestrictions {
    private GroupRestrictions() {
    }

    /**
     * True when the group is known and its known members leave the user out (the user has left
     * or was removed), so it can't be called; strict also counts a group with no known members.
     */
    public static boolean isRestricted(MeManager me, AbConfig abConfig, ContactRow group, boolean strict) {
        // A null contact, or one that is not a group, is never restricted.
        if (group == null || !(group.jid instanceof GroupJid)) {
            return false;
        }
        // The cache is resolved from the current application component on each call.
        List<ContactRow> members = ((ContactCache) ApplicationComponent.current().resolve(ContactCache.class))
                .getGroupMembers((GroupJid) group.jid);
        if (members.isEmpty()) {
            // With no known members, the answer depends only on strict.
            return strict;
        }
        for (ContactRow member : members) {
            // Finding the user among the members means not restricted. With no meJid, any group
            // that has members is restricted.
            if (me.meJid != null && me.meJid.equals(member.jid)) {
                return false;
            }
        }
        return true;
    }
}
