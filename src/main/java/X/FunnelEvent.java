package X;

/** One logged messaging-funnel event: the session, the action and the message's media type. */
public final class FunnelEvent {
    public String sessionId;
    /**
     * action is primitive and always present; the boxed fields may be null and print as "null".
     */
    public int action;
    public Integer state;
    public long startTime;
    public Integer extra;
    public boolean abEnabled;
    public Boolean flag;
    public Integer mediaType;
    public Long duration;

    @Override
    public String toString() {
        return "FunnelEvent(session=" + sessionId + ", action=" + action + ", state=" + state + ", start=" + startTime
                + ", extra=" + extra + ", ab=" + abEnabled + ", flag=" + flag + ", mediaType=" + mediaType
                + ", duration=" + duration + ")";
    }
}
