package X;

import java.util.ArrayList;
import java.util.List;

/** The invitations to join the app that were accepted, newest first, kept while the app runs. */
public class AcceptedInvites {
    /** One accepted invitation: who accepted it, and when. */
    public static final class Invite {
        public final Jid jid;
        public final long acceptedAt;

        public Invite(Jid jid, long acceptedAt) {
            this.jid = jid;
            this.acceptedAt = acceptedAt;
        }
    }

    private final List<Invite> invites = new ArrayList<>();

    /** Records that the contact accepted an invitation at the given time. */
    public synchronized void add(Jid jid, long acceptedAt) {
        // Inserting at index 0 keeps the newest first. The same contact may appear more than once.
        invites.add(0, new Invite(jid, acceptedAt));
    }

    /** The accepted invitations, newest first. */
    public synchronized ArrayList<Invite> getAll() {
        // Returns a copy, so callers can iterate it without holding the lock while adds go on.
        return new ArrayList<>(invites);
    }
}
