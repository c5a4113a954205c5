package X;

/** Gap rule: no two marketing chats next to each other among the top windowSize chats. */
public class NoConsecutiveMarketingRule implements Rule {
    public final int windowSize;
    /** When the rule was last evaluated, in seconds (0 before). */
    public long eval_ts_sec;

    public NoConsecutiveMarketingRule(int windowSize) {
        // windowSize is taken as given, with no range check. eval_ts_sec starts at 0.
        this.windowSize = windowSize;
    }
}
