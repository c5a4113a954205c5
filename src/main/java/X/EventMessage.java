package X;

/** An event message: a chat message with an optional cover picture; its responses are Response messages. */
public class EventMessage extends ChatMessage {
    /** The event's cover, once loaded: value is a CoverImageHolder, or null before loading. */
    public static final class CoverImageRef {
        public volatile Object value;
    }

    public final CoverImageRef coverImage = new CoverImageRef();

    public EventMessage(MessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
