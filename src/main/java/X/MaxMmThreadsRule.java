package X;

/** Gap rule: fewer than minMmThreads marketing chats among the top windowSize chats. */
public class MaxMmThreadsRule implements Rule {
    public final int windowSize;
    public final int minMmThreads;
    /** The rule's own value reported with its sync result: its threshold. */
    public final long value;
    /** When the rule was last evaluated, in seconds (0 before). */
    public long eval_ts_sec;

    /**
     * Neither argument is checked; a windowSize below minMmThreads is accepted.
     */
    public MaxMmThreadsRule(int windowSize, int minMmThreads) {
        this.windowSize = windowSize;
        this.minMmThreads = minMmThreads;
        // The threshold widened to long; for example, minMmThreads 3 gives value 3.
        this.value = minMmThreads;
    }
}
