package app.payments.transactiondetails;

/** Counts evaluations started (counts[0]) and finished (counts[1]). */
public final class SimpleEvaluationCounter implements EvaluationCounter {
    public final int[] counts = new int[2];

    @Override
    public void onEvaluationFinished() {
        counts[1]++;
    }

    /** Evaluations started but not finished yet. */
    public int running() {
        // For example, 5 started and 3 finished gives 2 running.
        return counts[0] - counts[1];
    }
}
