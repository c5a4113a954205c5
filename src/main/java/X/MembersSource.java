package X;

import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.jid.UserJid;

import java.util.LinkedHashMap;
import java.util.Map;

/** Where a community's members come from: the participants the app knows of the community's group. */
public abstract class MembersSource {
    /**
     * The community's members by phone jid, each with its participant info (role, whether it is
     * the user, its jid); never suspends.
     */
    public Object fetchMembers(GroupJid community, kotlin.coroutines.Continuation<?> continuation) {
        GroupParticipants participants = ((GroupRepository) ServiceRegistry.get(66041)).getGroup(community);
        PhoneUserJid me = ((MeManager) ServiceRegistry.get(50708)).meJid;
        // A LinkedHashMap keeps the participants' order.
        Map<PhoneUserJid, ParticipantInfo> members = new LinkedHashMap<>();
        for (UserJid member : participants.members) {
            // Only phone jids are kept, since the map is keyed by phone jid; other user jids are
            // skipped.
            if (member instanceof PhoneUserJid) {
                // Role is 1 for an admin, 0 otherwise; the second flag marks the user's own entry.
                ParticipantInfo info = new ParticipantInfo(participants.admins.contains(member) ? 1 : 0, member.equals(me));
                info.userJid = member;
                members.put((PhoneUserJid) member, info);
            }
        }
        return members;
    }
}
