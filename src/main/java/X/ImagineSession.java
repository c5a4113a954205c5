package X;

/** The Imagine session an edit belongs to, sent with the requests that continue it. */
public final class ImagineSession {
    public final String sessionId;

    public ImagineSession(String sessionId) {
        // The id is stored as given, and a null id is not rejected.
        this.sessionId = sessionId;
    }
}
