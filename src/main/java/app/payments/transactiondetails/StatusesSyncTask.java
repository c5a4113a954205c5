package app.payments.transactiondetails;

/** The part of the statuses screen that reloads the statuses when asked to. */
public interface StatusesSyncTask {
    /**
     * Reloads the statuses shown by the screen.
     */
    void refresh();
}
