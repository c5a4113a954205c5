/*
 * Carries a newly made session id, with its entry point, position and mode, as an analytics event.
 */
package X;

/** A new AI discovery chat session id was made. */
public final class SessionIdFetchedEvent extends AnalyticsEvent {
    public final Integer entryPoint;
    public final Integer position;
    public final String sessionId;
    public final int mode;

    public SessionIdFetchedEvent(Integer entryPoint, Integer position, String sessionId, int mode) {
        // A null entryPoint or position is concatenated as the text null rather than failing.
        super("session " + sessionId + " entry=" + entryPoint + " position=" + position + " mode=" + mode);
        this.entryPoint = entryPoint;
        this.position = position;
        this.sessionId = sessionId;
        this.mode = mode;
    }
}
