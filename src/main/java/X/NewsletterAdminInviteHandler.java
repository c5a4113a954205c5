package X;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Sends channel admin invites and keeps the invites sent, by channel. */
public class NewsletterAdminInviteHandler {
    /**
     * Static, so the invites are shared by every handler in the process and are lost when the
     * process ends.
     */
    private static final Map<NewsletterJid, List<InviteeEntry>> INVITES = new ConcurrentHashMap<>();

    /** The context the invite requests are made in. */
    public final Provider<ComponentResolver> contextProvider = ComponentResolver::new;

    /** Records that the user was invited to be an admin of the channel (once per user). */
    public static void recordInvite(NewsletterJid channel, com.lanvedor.jid.UserJid user) {
        // computeIfAbsent makes exactly one list per channel. CopyOnWriteArrayList lets readers
        // iterate while another thread adds.
        List<InviteeEntry> list = INVITES.computeIfAbsent(channel, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
        for (InviteeEntry entry : list) {
            if (entry.jid.equals(user)) {
                return;
            }
        }
        // Reached only when no entry's jid equals user, so repeat invites of that user add
        // nothing.
        list.add(new InviteeEntry(AltUserJid.of(user), AdminRole.ADMIN));
    }

    /** The users invited to be admins of the channel. */
    public static List<InviteeEntry> invitees(NewsletterJid channel) {
        List<InviteeEntry> list = INVITES.get(channel);
        // Returns a copy, so callers may change it freely. An unknown channel gives an empty list,
        // never null.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
