package X;

/** A response message to an event: who answered (its sender) and what (its status). */
public class Response extends ChatMessage {
    public RsvpStatus status;

    public Response(MessageKey key, long timestamp, RsvpStatus status) {
        super(key, timestamp);
        // The status field is not final, so it can be replaced after construction.
        this.status = status;
    }
}
