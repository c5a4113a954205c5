package X;

/** Gap rule: at least minP2PThreads person-to-person chats must be on screen before marketing ones. */
public class MinimumP2PThreadsRule implements Rule {
    public final int minP2PThreads;
    /** When the rule was last evaluated, in seconds (0 before). */
    public long eval_ts_sec;

    /**
     * The minimum is stored as given; zero or negative values are accepted.
     */
    public MinimumP2PThreadsRule(int minP2PThreads) {
        this.minP2PThreads = minP2PThreads;
    }
}
