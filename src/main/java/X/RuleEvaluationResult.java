package X;

/**
 * The outcome of one gap rule on the inbox: whether it passed or was violated, with the details
 * kept for reporting (the chats concerned, or GapOk), and the error when it could not run.
 */
public class RuleEvaluationResult {
    public final Object rule;
    public final Throwable error;
    public final Object details;
    public final boolean passed;
    public final boolean violated;

    /**
     * Stored as given without a consistency check: passed and violated are independent, and error
     * may come with either.
     */
    public RuleEvaluationResult(Object rule, Throwable error, Object details, boolean passed, boolean violated) {
        this.rule = rule;
        this.error = error;
        this.details = details;
        this.passed = passed;
        this.violated = violated;
    }
}
