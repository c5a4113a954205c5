package X;

/** Evaluates one gap rule on the inbox as shown (a suspend call: it may return the suspension marker). */
public interface RuleEvaluator {
    /** The rule's result on the snapshot (a {@link RuleEvaluationResult}), or the suspension marker. */
    Object evaluate(Rule rule, ViewPortSnapshot viewPortSnapshot, kotlin.coroutines.Continuation<?> continuation);
}
