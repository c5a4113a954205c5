package X;

/** Hears the reply to the admin invite of one user and hands it to the batch the invite belongs to. */
public class JidInviteListener {
    public final com.lanvedor.jid.UserJid jid;
    public final BatchInviteListener batch;

    public JidInviteListener(com.lanvedor.jid.UserJid jid, BatchInviteListener batch) {
        this.jid = jid;
        this.batch = batch;
    }

    public void onSuccess() {
        batch.onResult(jid, true);
    }

    public void onError(Throwable error) {
        // The error itself is dropped; the batch learns only that this user's invite failed.
        batch.onResult(jid, false);
    }
}
