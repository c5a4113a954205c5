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
}
