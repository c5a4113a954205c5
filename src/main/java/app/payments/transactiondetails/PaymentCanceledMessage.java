package app.payments.transactiondetails;

/** The message that cancels a payment request (status 18). */
public class PaymentCanceledMessage extends TransactionUpdate {
    /**
     * Only key and timestamp are passed on. Status 18 is not set here.
     */
    public PaymentCanceledMessage(PaymentTransactionKey key, long timestamp) {
        super(key, timestamp);
    }
}
