package X;

import java.util.UUID;

/** One messaging-funnel session (from the action that opens it to the one that ends it), by id. */
public final class FunnelSession {
    public final EventLogger sink;
    /**
     * The id is made once for each session object, so all its events share it; a new id needs a
     * new FunnelSession.
     */
    public final State state = new State(UUID.randomUUID().toString());

    public FunnelSession(EventLogger sink) {
        this.sink = sink;
    }

    /** The session's identity. */
    public static final class State {
        private final String sessionId;

        State(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionId() {
            return sessionId;
        }
    }
}
