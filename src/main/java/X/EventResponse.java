package X;

/** A guest's response message to an event: the answer and the extra guests it brings. */
public class EventResponse extends Message<MessageKey> {
    public final EventResponseType responseType;
    public final int guestCount;

    public EventResponse(MessageKey key, long timestamp, EventResponseType responseType, int guestCount) {
        super(key, timestamp);
        this.responseType = responseType;
        // guestCount is stored as given, with no check for negatives.
        this.guestCount = guestCount;
    }
}
