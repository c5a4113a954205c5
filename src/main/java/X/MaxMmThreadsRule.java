package X;

/** Gap rule: fewer than minMmThreads marketing chats among the top windowSize chats. */
public class MaxMmThreadsRule {
    public final int windowSize;
    public final int minMmThreads;

    public MaxMmThreadsRule(int windowSize, int minMmThreads) {
        this.windowSize = windowSize;
        this.minMmThreads = minMmThreads;
    }
}
