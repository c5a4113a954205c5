package app.payments.transactiondetails;

/** An unevaluated body, kept as a value so that Pattern and Default can hand it to Match. */
public final class LambdaValue implements Value {
    /**
     * The body is not evaluated here; Match decides when to evaluate it.
     */
    public final Expression body;

    public LambdaValue(Expression body) {
        this.body = body;
    }
}
