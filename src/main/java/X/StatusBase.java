package X;

/** The latest status message of a contact or channel as the status list shows it. */
public class StatusBase {
    public final Jid jid;
    /** When it was posted, in ms. */
    public final long timestamp;

    public StatusBase(Jid jid, long timestamp) {
        this.jid = jid;
        this.timestamp = timestamp;
    }

    /** True when this entry keeps a count of unseen updates ({@link StatusMessage}). */
    public boolean hasUnreadCount() {
        return false;
    }
}
