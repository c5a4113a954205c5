package app.payments.transactiondetails;

/** Tells the screens that a stored message changed, and why (e.g. 16 its payment's status). */
public interface Notifier {
    /**
     * reason is a code, e.g. 16 for a payment status change.
     */
    void notifyMessage(PaymentMessage message, int reason);
}
