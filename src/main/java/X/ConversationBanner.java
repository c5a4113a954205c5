package X;

/** A banner of the conversation screen; a lower priority number shows first. */
public abstract class ConversationBanner extends Banner {
    public final int priority;

    protected ConversationBanner(int priority) {
        // Any int is accepted, negatives included. Lower numbers come first.
        this.priority = priority;
    }

    /** Whether the banner is to be shown with this payload. */
    public abstract boolean AVm(Object payload);
}
