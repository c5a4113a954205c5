package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

/** A contact's status (about text) changed: who, the new text, and when it was set. */
public final class StatusUpdate {
    /**
     * The fields are final, so an update never changes after it is made.
     */
    public final UserJid jid;
    public final String status;
    public final long timestamp;

    public StatusUpdate(UserJid jid, String status, long timestamp) {
        this.jid = jid;
        this.status = status;
        this.timestamp = timestamp;
    }
}
