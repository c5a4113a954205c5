package X;

/** The retry policies of account-linking requests. */
public final class RetryPolicies {
    /** Three tries, 30 seconds each. */
    public static final RetryPolicy DEFAULT = new RetryPolicy(3, 30000L);

    /**
     * Holds constants only; it is never instantiated.
     */
    private RetryPolicies() {
    }
}
