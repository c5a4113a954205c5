package app.payments.transactiondetails;

/** Which status message a match refers to. */
public final class StatusMatchInfo {
    public final PaymentTransactionKey messageKey;

    /**
     * The message is identified by its key, not by the message object.
     */
    public StatusMatchInfo(PaymentTransactionKey messageKey) {
        this.messageKey = messageKey;
    }
}
