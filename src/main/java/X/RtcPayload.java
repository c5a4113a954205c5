package X;

/** The body of a message to the AI voice call: a token, an app state event, and a text (each may be absent). */
public final class RtcPayload {
    public final AccountCenterTokenPayload accountCenterToken;
    public final RtcEventType eventType;
    public final String text;

    /**
     * Any field may be null; RtcSerializer then leaves that key out of the JSON.
     */
    public RtcPayload(AccountCenterTokenPayload accountCenterToken, RtcEventType eventType, String text) {
        this.accountCenterToken = accountCenterToken;
        this.eventType = eventType;
        this.text = text;
    }
}
