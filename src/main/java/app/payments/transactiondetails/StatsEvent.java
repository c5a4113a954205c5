package app.payments.transactiondetails;

/** The stats of one contact score refresh: whether it was the first, how many contacts, how long. */
public final class StatsEvent {
    public boolean initPending;
    /**
     * These are boxed, so null means not measured, which is distinct from zero.
     */
    public Long jidCount;
    public Long durationMs;
}
