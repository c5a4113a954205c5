package X;

/** Records the outcome of each contextual age submission (service 50773): adult or minor. */
public class ContextualAgeRemediationAnalyticsDataHandler {
    /** How many submissions were answered adult and minor. */
    public int adults;
    public int minors;

    /**
     * This is synchronized, so concurrent results are each counted once.
     */
    public synchronized void onResult(boolean adult) {
        if (adult) {
            adults++;
        } else {
            minors++;
        }
    }
}
