package X;

import android.util.Log;

/** Logs what the user does with lists (the list, the action, the entry point it was done from). */
public class AnalyticsTracker {
    private static final String TAG = "ListsAnalytics";

    /** The last event logged, as "action/entryPoint" (null parts as "-"). */
    public volatile String lastEvent;

    public void logEvent(LabelInfo label, Integer action, Integer entryPoint, Object a, Object b, Object c, Object d) {
        // e.g. action 3 with no entry point gives "3/-"; a null action shows as "null", not "-".
        // The field is volatile so other threads see the latest value.
        lastEvent = action + "/" + (entryPoint == null ? "-" : entryPoint);
        Log.i(TAG, "list " + (label == null ? "-" : label.id) + " action=" + action + " entry=" + entryPoint);
    }
}
