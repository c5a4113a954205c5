package app.payments.transactiondetails;

/** The scope of one evaluation: the evaluator and the argument values its references read. */
public final class LambdaScope implements EvaluationScope {
    public final ExpressionEvaluator evaluator;
    public final ArgumentValues argumentValues;

    public LambdaScope(ExpressionEvaluator evaluator, ArgumentValues argumentValues) {
        this.evaluator = evaluator;
        this.argumentValues = argumentValues;
    }

    @Override
    public Value evaluate(Expression expression) {
        // The scope passes itself to the evaluator, so references in the expression read these
        // argument values.
        return evaluator.evaluateNode(expression, this);
    }
}
