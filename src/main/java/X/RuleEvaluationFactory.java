package X;

/**
 * Makes the result of a rule that was violated (or came near to it): the chats concerned are
 * worked out only when detailed reporting (flag 14836) is on.
 */
public final class RuleEvaluationFactory {
    public static final int DETAILED_REPORTING_FLAG = 14836;

    private RuleEvaluationFactory() {
    }

    public static RuleEvaluationResult create(AbConfig config, Object rule, kotlin.jvm.functions.Function0<?> details, boolean violated) {
        ExperimentFlags flags = FragmentResourceHelper.createConfig(config);
        // details runs only when the flag is on, so its work is skipped otherwise and detail stays
        // null.
        Object detail = ExperimentFlags.isEnabled(AbExperiment.EXPERIMENT, flags, DETAILED_REPORTING_FLAG) ? details.invoke() : null;
        // passed and violated are always opposite here, and no error is set.
        return new RuleEvaluationResult(rule, null, detail, !violated, violated);
    }
}
