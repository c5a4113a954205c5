package X;

import java.util.ArrayList;
import java.util.List;

/** The results of one evaluation of the gap rules, with the time it was made. */
public class MeasurementAccumulator {
    /**
     * Set once for the whole evaluation; every result added later shares it.
     */
    public final long timestamp;
    public final List<RuleEvaluationResult> results = new ArrayList<>();

    public MeasurementAccumulator(long timestamp) {
        this.timestamp = timestamp;
    }

    /** Adds one rule's result. */
    public void add(RuleEvaluationResult result) {
        // Keeps adding order and does not check for duplicates.
        results.add(result);
    }
}
