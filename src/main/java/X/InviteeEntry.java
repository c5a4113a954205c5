package X;

/** A user invited to (or holding) an admin role in a channel: the address and the role. */
public class InviteeEntry {
    /**
     * Both fields are final, so an entry's address and role never change.
     */
    public final AltUserJid jid;
    public final AdminRole role;

    public InviteeEntry(AltUserJid jid, AdminRole role) {
        this.jid = jid;
        this.role = role;
    }
}
