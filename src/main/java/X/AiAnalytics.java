/*
 * Builds the AI tab's analytics events as text lines and passes each one to the logger's event
 * method. The static helpers join the event, surface and mode into one line. The timed helper also
 * adds the session id and the milliseconds since that session started.
 */
package X;

import java.util.ArrayList;
import java.util.List;

/** The AI tab's analytics: events, counted and timed events per surface, and the tab's session. */
public class AiAnalytics extends AnalyticsLogger {
    /**
     * The session tracker is created on first use, so the session id and start time stay the same
     * for every timed event after that.
     */
    public final SingletonHolder sessionTracker = new SingletonHolder(LazyProvider.of((kotlin.jvm.functions.Function0<?>) AiSessionTracker::new));
    /** Events waiting for the session to be logged. */
    public final List<Object> pendingEvents = new ArrayList<>();
    public boolean loggingEnabled = true;

    public void logEvent(Object event) {
        // An object that is not already an AnalyticsEvent is wrapped by its String.valueOf text.
        logEvent(event instanceof AnalyticsEvent ? (AnalyticsEvent) event : new AnalyticsEvent(String.valueOf(event)));
    }

    public void logAction(Object action) {
        logEvent(action);
    }

    public static void logEventType(AiAnalytics analytics, AiEventType type, Integer surface, int mode) {
        analytics.logEvent(new AnalyticsEvent(type + " surface=" + surface + " mode=" + mode));
    }

    public static void logCountEvent(AiAnalytics analytics, Object event, Integer surface, Object extra, int mode) {
        analytics.logEvent(new AnalyticsEvent("count " + event + " surface=" + surface + " mode=" + mode));
    }

    public static void logTimedEvent(AiAnalytics analytics, Object event, Integer surface, Object extra, int mode) {
        AiSessionTracker session = (AiSessionTracker) SingletonHolder.instanceOf(analytics.sessionTracker);
        // The at value is the time elapsed in milliseconds: a session started at 1000 and logged
        // at 4000 gives at=3000.
        analytics.logEvent(new AnalyticsEvent("timed " + event + " surface=" + surface + " mode=" + mode
                + " session=" + session.sessionId + " at=" + (System.currentTimeMillis() - session.startedAt)));
    }
}
