package app.payments.transactiondetails;

/** A condition that a job waits for before it runs: here, a usable network. */
public abstract class ConnectionCheck {
    /**
     * True lets the waiting job run; false keeps it waiting.
     */
    public abstract boolean isNetworkAvailable();
}
