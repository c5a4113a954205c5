package app.payments.transactiondetails;

/** Asked to expand a panel; true when it did. */
public interface ExpandAction {
    /**
     * A false return means nothing expanded.
     */
    boolean onExpandRequested();
}
