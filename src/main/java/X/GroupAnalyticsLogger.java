package X;

import java.util.ArrayList;
import java.util.List;

/** Logs the group screens' analytics events (event name and what it concerns). */
public class GroupAnalyticsLogger {
    public final List<String> events = new ArrayList<>();

    /**
     * Synchronized because events is a plain ArrayList. Logcat gets only the event, not its
     * subject.
     */
    public synchronized void log(String event, Object subject) {
        events.add(event + (subject != null ? ":" + subject : ""));
        android.util.Log.i("GroupAnalyticsLogger", event);
    }
}
