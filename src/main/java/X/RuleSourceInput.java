package X;

/** One evaluation's input: the rules, the inbox as shown, what is evaluated and when. */
public class RuleSourceInput {
    public final RulesSourceSet ruleSet;
    public final ViewPortSnapshot viewPortSnapshot;
    public final Object subject;
    public final long timestamp;

    /**
     * Stored as passed, with no copy or null check, so later changes to ruleSet's lists show here.
     */
    public RuleSourceInput(RulesSourceSet ruleSet, ViewPortSnapshot viewPortSnapshot, Object subject, long timestamp) {
        this.ruleSet = ruleSet;
        this.viewPortSnapshot = viewPortSnapshot;
        this.subject = subject;
        this.timestamp = timestamp;
    }
}
