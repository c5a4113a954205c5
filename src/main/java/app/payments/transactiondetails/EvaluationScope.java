package app.payments.transactiondetails;

/** Where an expression is evaluated; resolvers get it to evaluate further expressions there. */
public interface EvaluationScope {
    /** Evaluates the expression in this scope. */
    Value evaluate(Expression expression);
}
