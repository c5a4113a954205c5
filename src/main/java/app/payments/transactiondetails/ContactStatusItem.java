package app.payments.transactiondetails;

/** One status of a contact's playback list: where it plays, and whether it waits for a refresh. */
public class ContactStatusItem {
    public final PaymentMessage message;
    /** The page it plays at (-1 before it is placed). */
    public int position = -1;
    /** Whether it changed while off screen and must be refreshed. */
    public boolean pending;

    /**
     * Starts unplaced (position -1) and not pending.
     */
    public ContactStatusItem(PaymentMessage message) {
        this.message = message;
    }

    public void clearPending() {
        pending = false;
    }
}
