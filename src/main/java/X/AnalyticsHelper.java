package X;

/** Logs the AI discovery feed's bot events. */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    /** Logs bot event {@code code} for the bot, with the payload's details and the interaction mode. */
    public static void logBotEvent(AnalyticsLogger logger, BotEventPayload payload, int code, String botId, int mode) {
        // payload must not be null, but a null entryInfo logs entry=null; e.g. position 4,
        // featured true, session s1, mode 2 gives "entry=4 featured=true session=s1 mode=2".
        AnalyticsEvent event = new AnalyticsEvent("entry=" + (payload.entryInfo == null ? null : payload.entryInfo.position)
                + " featured=" + payload.isFeatured + " session=" + payload.sessionId + " mode=" + mode);
        // The code goes in eventType; botId is the only other field set.
        event.eventType = code;
        event.botId = botId;
        logger.logEvent(event);
    }
}
