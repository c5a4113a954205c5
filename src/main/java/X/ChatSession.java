package X;

/** An AI discovery chat session: its id and the entry point it was opened from. */
public final class ChatSession {
    public final String sessionId;
    /**
     * The entry point is kept as the caller's number; this class gives it no meaning.
     */
    public final int entryPoint;

    public ChatSession(String sessionId, int entryPoint) {
        this.sessionId = sessionId;
        this.entryPoint = entryPoint;
    }
}
