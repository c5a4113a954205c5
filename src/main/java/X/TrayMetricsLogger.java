package X;

import android.util.Log;

/** Logs the expressions tray's metrics: its openings (chat type, target, screen, origin) and its named events. */
public class TrayMetricsLogger {
    private static final String TAG = "ExpressionsTrayMetrics";
    /** How many events were logged, so a screen can tell whether its action was counted. */
    public int loggedCount;

    /** Logs a named event with its count and sampling rate. */
    public void logEvent(String name, int count, int sampling) {
        // Both methods count, so loggedCount covers tray openings as well as named events.
        loggedCount++;
        // Count and sampling are only written to the log; nothing is sampled here.
        Log.i(TAG, "event " + name + " count=" + count + " sampling=" + sampling);
    }

    /** Logs that the tray opened. */
    public void logTrayOpen(int chatType, int target, int screen, int origin, boolean tabsReady) {
        loggedCount++;
        Log.i(TAG, "open chatType=" + chatType + " target=" + target + " screen=" + screen + " origin=" + origin + " ready=" + tabsReady);
    }
}
