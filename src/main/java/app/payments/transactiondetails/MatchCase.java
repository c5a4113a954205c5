package app.payments.transactiondetails;

/** One case of a Match: the body runs when the matched value equals the pattern. */
public final class MatchCase implements Value {
    /**
     * The matched value is compared with this by equals. A NumberValue pattern matches only a
     * value of the same class and number.
     */
    public final Value pattern;
    public final Expression body;
    /** Where the case was written (for messages); may be null. */
    public final String source;

    public MatchCase(Value pattern, Expression body, String source) {
        this.pattern = pattern;
        this.body = body;
        this.source = source;
    }
}
