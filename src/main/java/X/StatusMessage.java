package X;

/** A status entry that counts the updates the user has not seen yet. */
public class StatusMessage extends StatusBase {
    public final int unreadCount;

    public StatusMessage(Jid jid, long timestamp, int unreadCount) {
        super(jid, timestamp);
        this.unreadCount = unreadCount;
    }

    @Override
    public boolean hasUnreadCount() {
        return unreadCount > 0;
    }
}
