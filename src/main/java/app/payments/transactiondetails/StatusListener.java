package app.payments.transactiondetails;

/** Takes the update messages of payments whose status the user changed (to send them). */
public interface StatusListener {
    /**
     * Each update is one message to send.
     */
    void onUpdate(TransactionUpdate update);
}
