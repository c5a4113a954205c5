package X;

import java.util.UUID;

/** The id of the current AI world session, made when first asked for and kept until a new session starts. */
public class SessionIdProvider {
    private String sessionId;

    public synchronized String getSessionId() {
        // Runs under the lock, so two concurrent first callers share one id instead of making two
        // UUIDs.
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    /** Starts a new session: the next getSessionId gives a new id. */
    public synchronized void startNewSession() {
        sessionId = null;
    }
}
