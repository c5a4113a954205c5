package X;

import java.util.Set;

/**
 * Turns a gap-rule evaluation into the request that syncs it: one entry per rule whose result has
 * details (the operations it found), at the evaluation's time.
 */
public final class SyncMapper {
    public SyncRequest map(MeasurementAccumulator evaluation) {
        SyncRequest request = new SyncRequest(evaluation.timestamp);
        for (RuleEvaluationResult result : evaluation.results) {
            // Results with no rule or with an error are left out. Details that are not a Set give
            // a null operations set.
            if (result.rule != null && result.error == null) {
                Set<?> operations = result.details instanceof Set ? (Set<?>) result.details : null;
                request.add(new SyncEntry(result.rule, true, operations, null));
            }
        }
        return request;
    }
}
