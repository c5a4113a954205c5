package X;

/**
 * One contact entry of a contact list: the contact's row or state, what goes with it (its jid or
 * its click handler), and one flag (unavailable in a participant picker, editing in a list editor).
 */
public class ContactItem {
    /** The contact's row or resolved state. */
    public final Object state;
    /** The jid or click handler that goes with it, or null. */
    public final Object extra;
    public final boolean flag;

    public ContactItem(Object state, Object extra, boolean flag) {
        this.state = state;
        this.extra = extra;
        this.flag = flag;
        // mappedJid is non-null only when extra is a MappedJid. A click handler in extra gives
        // null.
        this.mappedJid = extra instanceof MappedJid ? (MappedJid) extra : null;
        // isUnavailable copies flag in every entry, including list-editor entries where flag means
        // editing.
        this.isUnavailable = flag;
    }

    /** In a participant picker: the contact's mapped address (extra, when it is one), or null. */
    public final MappedJid mappedJid;
    /** In a participant picker: whether the contact can't be added (flag). */
    public final boolean isUnavailable;

    /** A plain entry for a contact. */
    public ContactItem(Object contact) {
        // A plain entry has no extra, so mappedJid is null and isUnavailable is false.
        this(contact, null, false);
    }
}
