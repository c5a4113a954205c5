package X;

import com.lanvedor.jid.UserJid;

/** Answers the group screens' questions about a group: is it a community, is a user its admin. */
public class GroupManager {
    public final GroupRepository store;

    public GroupManager(GroupRepository store) {
        this.store = store;
    }

    public boolean isCommunity(GroupJid group) {
        return store.isCommunity(group);
    }

    public boolean isAdmin(GroupJid group, UserJid user) {
        return store.getGroup(group).admins.contains(user);
    }

    /** The links of groups to their parent communities. */
    public GroupDataRepository links = new GroupDataRepository();
    /** The user's own address, for the questions about the user's own role; null before sign-in. */
    public UserJid me;

    /** Whether the group is a community (the parent of other groups). */
    public boolean isCommunityParent(GroupJid group) {
        return isCommunity(group);
    }

    /** Whether the group belongs to a community. */
    public boolean isLinkedGroup(GroupChatJid group) {
        return links.getParentGroupJid(group) != null;
    }

    /** Whether the user is an admin of the group. */
    public boolean isAdmin(GroupChatJid group) {
        return me != null && isAdmin((GroupJid) group, me);
    }

    /** The groups' members, as the call screens read them. */
    public GroupRepository getGroupStore() {
        return store;
    }

    /** Whether this device knows the group (the user is in it). */
    public boolean isKnownGroup(GroupJid group) {
        return store.hasGroup(group);
    }
}
