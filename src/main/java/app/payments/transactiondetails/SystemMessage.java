package app.payments.transactiondetails;

/** A system notice shown in a chat (group changes, security notices, …). */
public class SystemMessage extends PaymentMessage {
    /**
     * Adds nothing to PaymentMessage; the type alone marks a system notice.
     */
    public SystemMessage(PaymentTransactionKey key, long timestamp) {
        super(key, timestamp);
    }
}
