package X;

import com.lanvedor.jid.PhoneUserJid;

/** One community member as the members screen shows it: contact, jid, about text, roles and place in the list. */
public final class MemberModel {
    public final ContactRow contact;
    public final PhoneUserJid jid;
    public final String status;
    /** The member's role in the community (0 member, 1 admin, 2 super admin). */
    public final int role;
    /** The member's role in the community's linked group (0 when not in it). */
    public final int linkedGroupRole;
    /** The member's place in the list, kept across refreshes. */
    public final int rank;

    /**
     * The model is immutable, so a refresh builds a new one; pass the old rank in to keep the
     * member in its place.
     */
    public MemberModel(ContactRow contact, PhoneUserJid jid, String status, int role, int linkedGroupRole, int rank) {
        this.contact = contact;
        this.jid = jid;
        this.status = status;
        this.role = role;
        this.linkedGroupRole = linkedGroupRole;
        this.rank = rank;
    }
}
