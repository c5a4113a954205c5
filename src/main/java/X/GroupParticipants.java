package X;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/** The members of a group chat, with who of them are admins. */
public final class GroupParticipants {
    public final List<UserJid> members = new ArrayList<>();
    public final List<UserJid> admins = new ArrayList<>();

    public boolean isMember(Jid jid) {
        // Only UserJids can be members; any other Jid answers false without a search.
        return jid instanceof UserJid && members.contains(jid);
    }

    /** {@code user} if it is a member (an admin, with {@code adminsOnly}), else null. */
    public UserJid getParticipant(UserJid user, boolean adminsOnly) {
        // With adminsOnly, only the admins list is searched, and it is not checked against
        // members.
        return (adminsOnly ? admins : members).contains(user) ? user : null;
    }
}
