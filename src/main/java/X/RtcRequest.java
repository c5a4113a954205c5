package X;

/** A message to the AI voice call: its payload, request type and version, with an optional id and timestamp. */
public final class RtcRequest {
    public final RtcPayload payload;
    public final Integer type;
    public final Integer version;
    public final String id;
    public final Long timestamp;

    /**
     * Boxed fields may be null. id and timestamp are then omitted, and type and version are
     * written as given.
     */
    public RtcRequest(RtcPayload payload, Integer type, Integer version, String id, Long timestamp) {
        this.payload = payload;
        this.type = type;
        this.version = version;
        this.id = id;
        this.timestamp = timestamp;
    }
}
