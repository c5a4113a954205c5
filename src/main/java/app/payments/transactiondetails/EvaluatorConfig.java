package app.payments.transactiondetails;

/** What an ExpressionEvaluator is built with: the resolver of non-built-in functions and a counter (may be null). */
public final class EvaluatorConfig {
    public final FunctionResolver resolver;
    public final EvaluationCounter counter;

    /**
     * Both are kept as given; neither is checked here.
     */
    public EvaluatorConfig(FunctionResolver resolver, EvaluationCounter counter) {
        this.resolver = resolver;
        this.counter = counter;
    }
}
