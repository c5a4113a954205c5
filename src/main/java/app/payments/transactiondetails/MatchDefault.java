package app.payments.transactiondetails;

/** The default of a Match: the body runs when no case's pattern is equal. */
public final class MatchDefault implements Value {
    /**
     * Runs only when no MatchCase pattern equals the value. Check source for null before putting
     * it in a message.
     */
    public final Expression body;
    /** Where the default was written (for messages); may be null. */
    public final String source;

    public MatchDefault(Expression body, String source) {
        this.body = body;
        this.source = source;
    }
}
