package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

/** A message that changes a payment's status: it names the payment's message and who asked for the change. */
public class TransactionUpdate extends PaymentMessage {
    /** The id of the payment's message this update is about. */
    public String messageId;
    /** Who asked for the change, or null. */
    public UserJid requester;

    /**
     * messageId and requester start null and are set after construction.
     */
    public TransactionUpdate(PaymentTransactionKey key, long timestamp) {
        super(key, timestamp);
    }

    /**
     * A plain setter; passing null clears the requester.
     */
    public void setRequester(UserJid requester) {
        this.requester = requester;
    }
}
