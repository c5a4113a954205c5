package app.payments.transactiondetails;

/** The message that declines a payment request (status 15). */
public class CancelledTransactionUpdate extends TransactionUpdate {
    /**
     * Only the base's key and timestamp are stored; the kind of update is given by the class.
     */
    public CancelledTransactionUpdate(PaymentTransactionKey key, long timestamp) {
        super(key, timestamp);
    }
}
