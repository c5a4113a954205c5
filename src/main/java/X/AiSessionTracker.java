package X;

/** The AI tab's analytics session: its id and start, begun again on each reset. */
public class AiSessionTracker {
    /**
     * Each tracker starts its own session when it is made, before any reset.
     */
    public String sessionId = java.util.UUID.randomUUID().toString();
    public long startedAt = System.currentTimeMillis();

    public void reset() {
        sessionId = java.util.UUID.randomUUID().toString();
        startedAt = System.currentTimeMillis();
    }
}
