package X;

/** Gap rule: fewer than minMmThreads marketing chats among the top windowSize chats. */
public class MaxMmThreadsRule implements Rule {
    public final int windowSize;
    public final int minMmThreads;

    public MaxMmThreadsRule(int windowSize, int minMmThreads) {
        this.windowSize = windowSize;
        this.minMmThreads = minMmThreads;
    }
}
