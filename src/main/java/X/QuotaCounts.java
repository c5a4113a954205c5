package X;

/** The counts of a broadcast quota: messages left and the limit. */
public class QuotaCounts {
    public final Integer messagesLeft;
    public final Integer messageLimit;

    /**
     * Boxed, and the constructor accepts null for either value. Check before unboxing.
     */
    public QuotaCounts(Integer messagesLeft, Integer messageLimit) {
        this.messagesLeft = messagesLeft;
        this.messageLimit = messageLimit;
    }
}
