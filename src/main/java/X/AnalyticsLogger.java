package X;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

/** Writes the app's analytics events, error reports and timed traces to the log. */
public class AnalyticsLogger {
    private static final String TAG = "Analytics";
    /**
     * Starts at 1 and is shared by every logger, so trace ids differ across the process until the
     * int wraps.
     */
    private static final AtomicInteger NEXT_TRACE_ID = new AtomicInteger(1);

    /** The named one-off events (a NUX seen, a sheet dismissed), written to the log. */
    public final EventRecords store = new EventRecords();

    /** Records named one-off events. */
    public static final class EventRecords {
        /** Records the event name with its value (null for none). */
        public void record(String name, Object value) {
            // A null value writes the name alone, e.g. record("nux_seen", null) logs "record
            // nux_seen".
            Log.i(TAG, "record " + name + (value == null ? "" : " " + value));
        }
    }

    /** Records one analytics event. */
    public void track(AnalyticsEvent event) {
        Log.i(TAG, "event " + event);
    }

    /** Reports a handled error with an optional detail. */
    public void logError(String message, String detail, Throwable error) {
        // A null detail logs the message alone; error may be null.
        Log.e(TAG, detail == null ? message : message + " " + detail, error);
    }

    /** Starts a timed trace and returns its id. */
    public Integer startTrace(String name, long startTime) {
        // getAndIncrement returns the value before the add, so the first trace gets 1.
        int id = NEXT_TRACE_ID.getAndIncrement();
        Log.i(TAG, "trace " + id + " start " + (name == null ? "" : name) + " at "
                + (startTime != 0L ? startTime : System.currentTimeMillis()));
        return id;
    }

    /** Ends a started trace with an action code (e.g. 2 success, 3 failure); a null id does nothing. */
    public static void endTrace(AnalyticsLogger logger, Integer traceId, short action) {
        // Lets callers pass whatever startTrace gave, or null, without a check of their own.
        if (traceId != null) {
            Log.i(TAG, "trace " + traceId + " end action=" + action);
        }
    }

    /** Records one analytics event (same as {@link #track}). */
    public void logEvent(AnalyticsEvent event) {
        track(event);
    }

    /** Records an event of the given type with its two field values. */
    public void logEvent(Integer eventType, int first, int second) {
        // The values are logged as given, e.g. type 5 with 1 and 2 logs "event 5 1 2".
        Log.i(TAG, "event " + eventType + " " + first + " " + second);
    }

    /** Records one analytics event (track under its obfuscated name). */
    public void Bgl(AnalyticsEvent event) {
        track(event);
    }

    /** Reports a named error with its detail; {@code sampled}: reported once in a while, not every time. */
    public void reportError(String name, String detail, boolean sampled) {
        logError(name, detail, null);
    }

    /** Records an impression (something was shown) event. */
    public void logImpression(AnalyticsEvent event) {
        track(event);
    }
}
