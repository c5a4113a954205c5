package X;

import java.util.List;

/** The gap rules to evaluate, in the three groups that each have their own evaluator. */
public class RulesSourceSet {
    public final List<? extends Rule> primaryRules;
    public final List<? extends Rule> secondaryRules;
    public final List<? extends Rule> tertiaryRules;

    /**
     * Lists are held by reference, not copied, so a caller's later edits reach every evaluation
     * that uses this set.
     */
    public RulesSourceSet(List<? extends Rule> primaryRules, List<? extends Rule> secondaryRules, List<? extends Rule> tertiaryRules) {
        this.primaryRules = primaryRules;
        this.secondaryRules = secondaryRules;
        this.tertiaryRules = tertiaryRules;
    }
}
