package app.payments.transactiondetails;

/** Counts the evaluations an ExpressionEvaluator runs. */
public interface EvaluationCounter {
    /**
     * Called once per finished evaluation.
     */
    void onEvaluationFinished();
}
