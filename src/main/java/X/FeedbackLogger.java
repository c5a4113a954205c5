package X;

/** Logs feedback on an AI feature's output (a summary, a translation) through the event logger. */
public final class FeedbackLogger {
    private FeedbackLogger() {
    }

    /** Logs event for the output with the given id; code tells the feature's surface. */
    public static void log(String outputId, String event, int code) {
        // The logger is resolved on each call, not cached.
        EventLogger logger = (EventLogger) ApplicationComponent.current().resolve(EventLogger.class);
        // Example: output "abc" with code 3 logs "abc code=3".
        logger.logEvent(event, outputId + " code=" + code);
    }
}
