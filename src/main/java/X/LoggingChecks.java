package X;

/** Whether analytics are logged. */
public final class LoggingChecks {
    private LoggingChecks() {
    }

    /**
     * A null analytics object counts as logging off, so callers need no null check.
     */
    public static boolean isLoggingEnabled(AiAnalytics analytics) {
        return analytics != null && analytics.loggingEnabled;
    }
}
