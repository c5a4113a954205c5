package X;

/** Knows the AI bot conversation open now. */
public final class BotSessionManager {
    /** The open bot conversation, or null. */
    public volatile BotSession currentSession;
}
