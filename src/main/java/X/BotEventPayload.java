package X;

/** The details a bot analytics event carries: how the chat was entered, whether the bot is featured, and the session. */
public final class BotEventPayload {
    public final ChatEntryInfo entryInfo;
    /**
     * Boxed, so an unknown featured state can be null, apart from false.
     */
    public final Boolean isFeatured;
    public final String sessionId;

    public BotEventPayload(ChatEntryInfo entryInfo, Boolean isFeatured, String sessionId) {
        this.entryInfo = entryInfo;
        this.isFeatured = isFeatured;
        this.sessionId = sessionId;
    }
}
