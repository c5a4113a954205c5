/*
 * Passes the AI bots' analytics to the inherited track method. Chat-start and surface events go
 * through as given. Metric, bot-metrics and bot-session events are built as text naming the entry
 * point and mode, and the last two also carry the bot id.
 */
package X;

/** The AI bots' analytics: chat starts, bot metrics and sessions, surfaces shown. */
public class AiAnalyticsLogger extends AnalyticsLogger {

    public void logInitiateChat(InitiateChatEvent event) {
        track(event);
    }

    public void logSurface(SurfaceDisplayEvent event) {
        track(event);
    }

    public static void logStartChatting(AiAnalyticsLogger logger, StartChattingMetric metric, Integer entryPoint, int mode) {
        // A null metric logs nothing.
        if (metric != null) {
            logger.track(new AnalyticsEvent(metric + " entry=" + entryPoint + " mode=" + mode));
        }
    }

    public static void logBotMetrics(AiAnalyticsLogger logger, ChatEntryInfo entry, Integer entryPoint, String botId, int mode) {
        // For entry point 3 and mode 0 the text is "bot metrics entry=3 mode=0"; the bot id is set
        // on the event's field, not written into the text.
        AnalyticsEvent event = new AnalyticsEvent("bot metrics entry=" + entryPoint + " mode=" + mode);
        event.botId = botId;
        logger.track(event);
    }

    public static void logBotSession(AiAnalyticsLogger logger, ChatEntryInfo entry, Integer entryPoint, String botId, int mode) {
        AnalyticsEvent event = new AnalyticsEvent("bot session entry=" + entryPoint + " mode=" + mode);
        event.botId = botId;
        logger.track(event);
    }
}
