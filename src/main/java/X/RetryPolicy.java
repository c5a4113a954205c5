package X;

/** How a request to the server is retried: at most maxAttempts tries, each given timeoutMillis. */
public final class RetryPolicy {
    public final int maxAttempts;
    public final long timeoutMillis;

    public RetryPolicy(int maxAttempts, long timeoutMillis) {
        // No range check: zero attempts or a zero timeout are kept as given.
        this.maxAttempts = maxAttempts;
        this.timeoutMillis = timeoutMillis;
    }
}
