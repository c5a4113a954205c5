package X;

/** A flow of message events (the chats in which a message was added), read from a source flow. */
public final class MessageEventFlow extends FlowWrapper {

    /**
     * Private; make one with from(), which only wraps the source.
     */
    private MessageEventFlow(Object source) {
        super(source);
    }

    public static MessageEventFlow from(Object source) {
        return new MessageEventFlow(source);
    }
}
