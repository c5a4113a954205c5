package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

/** One viewer of a status: who saw it and when. */
public class ViewerRow {
    public final UserJid jid;
    /** When the viewer saw the status, in server time (milliseconds). */
    public final long timestamp;

    /**
     * The values are stored as given, with no checks. The row never changes afterwards.
     */
    public ViewerRow(UserJid jid, long timestamp) {
        this.jid = jid;
        this.timestamp = timestamp;
    }
}
