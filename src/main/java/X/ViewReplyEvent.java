package X;

/** Open the replies of a message whose thread root is the message itself or unknown. */
public class ViewReplyEvent implements ViewRepliesEvent {
    public final Message<?> message;

    public ViewReplyEvent(Message<?> message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // This is equal only for the very same message object, not an equal copy, and hashCode
        // matches by identity too.
        return other instanceof ViewReplyEvent && ((ViewReplyEvent) other).message == message;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(message);
    }
}
