package X;

import com.lanvedor.util.Log;

/** Logs the AI home's analytics events, each tagged with where the user came from. */
public class BotEventLogger {
    /** The entry point the home was opened from, or null. */
    public Integer entryType;
    public int entryPoint;
    /** The events logged so far in this process (the latest 100). */
    public final java.util.List<AnalyticsEvent> events = new java.util.ArrayList<>();

    public static void log(BotEventLogger logger, AnalyticsEvent event) {
        synchronized (logger.events) {
            // Drops the oldest before adding, so at most 100 are kept.
            if (logger.events.size() == 100) {
                logger.events.remove(0);
            }
            logger.events.add(event);
        }
        // Logged outside the lock; a null entryType prints as null.
        Log.i("BotEventLogger/" + event.eventCode + " " + event + " entry " + logger.entryType);
    }
}
