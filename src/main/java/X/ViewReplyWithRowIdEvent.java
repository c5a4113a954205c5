package X;

/** Open the thread of a reply: the tapped message and the row id of its thread's root. */
public class ViewReplyWithRowIdEvent implements ViewRepliesEvent {
    public final Message<?> message;
    public final long rootRowId;

    public ViewReplyWithRowIdEvent(Message<?> message, long rootRowId) {
        this.message = message;
        this.rootRowId = rootRowId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewReplyWithRowIdEvent && ((ViewReplyWithRowIdEvent) other).message == message
                && ((ViewReplyWithRowIdEvent) other).rootRowId == rootRowId;
    }

    @Override
    public int hashCode() {
        // The message's identity hash is combined with rootRowId, so equal events always hash
        // alike, in keeping with equals.
        return System.identityHashCode(message) * 31 + Long.hashCode(rootRowId);
    }
}
