package app.payments.transactiondetails;

/** Told when a status page's content has played to its end. */
public interface PlaybackPageEventHandler {
    /**
     * Gets the message of the status that finished, not the page.
     */
    void onContentFinished(PaymentMessage statusMessage);
}
