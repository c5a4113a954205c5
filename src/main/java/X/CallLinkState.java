package X;

/** What the event page shows of its call link: call type, status, link, event start time, and whether it came from the stored event. */
public class CallLinkState {
    public final CallType callType;
    /**
     * A boxed Integer, so a state may carry no status (null).
     */
    public final Integer status;
    public final String link;
    public final long startTimeMillis;
    public final boolean fromExistingEvent;

    /**
     * Stores every value as given; none is checked or copied.
     */
    public CallLinkState(CallType callType, Integer status, String link, long startTimeMillis, boolean fromExistingEvent) {
        this.callType = callType;
        this.status = status;
        this.link = link;
        this.startTimeMillis = startTimeMillis;
        this.fromExistingEvent = fromExistingEvent;
    }
}
