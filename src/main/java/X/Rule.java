package X;

/** One gap-enforcement rule, evaluated on the inbox by the rule evaluator bound for its group. */
public interface Rule {
}
