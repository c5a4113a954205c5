package X;

import java.util.TreeSet;

/**
 * The view-replies state of a conversation: the opened message (null before any is opened) and
 * the event channel through which the conversation's open-thread events reach its observers.
 */
public class ViewRepliesStateImpl extends ViewRepliesState {
    public final Message<?> openedMessage;
    public final FlowEmitter events;

    public ViewRepliesStateImpl(Message<?> openedMessage, FlowEmitter events) {
        // Replies are ordered by rowId, and two replies with the same rowId count as one, so the
        // second add is dropped.
        super(new TreeSet<>((a, b) -> Long.compare(a.rowId, b.rowId)),
                openedMessage == null ? -1L : openedMessage.rowId, false, false, false);
        this.openedMessage = openedMessage;
        this.events = events;
    }
}
