package X;

/** Logs AI tab events. */
public final class LoggingUtils {
    private LoggingUtils() {
    }

    /** Logs a tab event as a counted event of the surface. */
    public static void logTabEvent(AiAnalytics analytics, Object event, Integer surface, Object extra, int mode) {
        // Every argument is passed through unchanged.
        AiAnalytics.logCountEvent(analytics, event, surface, extra, mode);
    }
}
