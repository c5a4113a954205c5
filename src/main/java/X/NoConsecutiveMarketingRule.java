package X;

/** Gap rule: no two marketing chats next to each other among the top windowSize chats. */
public class NoConsecutiveMarketingRule implements Rule {
    public final int windowSize;

    public NoConsecutiveMarketingRule(int windowSize) {
        this.windowSize = windowSize;
    }
}
