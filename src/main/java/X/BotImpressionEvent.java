package X;

/** A discovered bot was shown: where and how it was entered, whether featured, and the session. */
public final class BotImpressionEvent extends AnalyticsEvent {
    public final ChatEntryInfo entryInfo;
    public final Boolean isFeatured;
    public final Integer entryPoint;
    public final String sessionId;
    public final int mode;

    public BotImpressionEvent(ChatEntryInfo entryInfo, Boolean isFeatured, Integer entryPoint, String botId, String sessionId, int mode) {
        // The event text leaves out entryInfo, isFeatured and botId; a null entryPoint or
        // sessionId prints as null.
        super("impression entry=" + entryPoint + " session=" + sessionId + " mode=" + mode);
        this.entryInfo = entryInfo;
        this.isFeatured = isFeatured;
        this.entryPoint = entryPoint;
        this.botId = botId;
        this.sessionId = sessionId;
        this.mode = mode;
    }
}
