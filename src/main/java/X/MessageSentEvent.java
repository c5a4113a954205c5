/*
 * An analytics event for a message sent to a discovered bot, carrying its list position, entry
 * point, message id and mode.
 */
package X;

/** The user sent a message to a discovered bot. */
public final class MessageSentEvent extends AnalyticsEvent {
    public final Integer position;
    public final Integer entryPoint;
    public final String messageId;
    public final int mode;

    public MessageSentEvent(Integer position, Integer entryPoint, String messageId, int mode) {
        // The event's text joins all four values; a null position or entry point prints as "null".
        super("message sent " + messageId + " position=" + position + " entry=" + entryPoint + " mode=" + mode);
        this.position = position;
        this.entryPoint = entryPoint;
        this.messageId = messageId;
        this.mode = mode;
    }
}
