package X;

/** A response to an event as shown in the event's face pile. */
public class ResponseMessage extends Response {
    public ResponseMessage(MessageKey key, long timestamp, RsvpStatus status) {
        // All state lives in Response; this type only marks a face-pile entry.
        super(key, timestamp, status);
    }
}
