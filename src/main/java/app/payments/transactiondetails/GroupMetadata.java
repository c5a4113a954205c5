package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** What the ranker knows of a group: its members. */
public final class GroupMetadata {
    private final Set<UserJid> members;

    public GroupMetadata(Set<UserJid> members) {
        // The members are copied, so later changes to the caller's set do not show here. The order
        // is kept and duplicates collapse. The copy is unmodifiable, so getJids can hand it out as
        // is.
        this.members = Collections.unmodifiableSet(new LinkedHashSet<>(members));
    }

    public Set<UserJid> getJids() {
        return members;
    }

    public int memberCount() {
        return members.size();
    }

    /** Whether the group passes the filter: the signed-in user (when known) is one of its members. */
    public boolean matchesFilter(AccountInfo filter) {
        // When no user is known, every group passes.
        return filter.user == null || members.contains(filter.user);
    }
}
