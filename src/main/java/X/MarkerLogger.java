package X;

import android.util.Log;

/** Writes performance markers (start, points, annotations, end) of one flow to the log. */
public class MarkerLogger {
    /**
     * Every line shares this tag, so one log filter shows all markers.
     */
    private static final String TAG = "MarkerLogger";

    /** The id of the marker the flow's points and errors belong to. */
    public int marker;

    /** Writes a named point of the current marker. */
    public void logPoint(String point) {
        // Reads the marker field, so set marker before writing points or errors.
        Log.i(TAG, "marker " + marker + " point " + point);
    }

    /** Writes the current marker's failure; the reason may be null. */
    public void logError(String reason) {
        // A null reason is written as the text "null".
        Log.w(TAG, "marker " + marker + " error " + reason);
    }

    /** Attaches a key and value to a marker. */
    public void markerAnnotate(int markerId, String key, String value) {
        Log.i(TAG, "marker " + markerId + " " + key + "=" + value);
    }

    /** Ends a marker with an action code (2 success, 3 failure, …). */
    public void markerEnd(int markerId, short action) {
        // The action is written as its number, not as a name.
        Log.i(TAG, "marker " + markerId + " end action=" + action);
    }

    /** Writes a named point of a marker for this logger's marker instance. */
    public void markerPoint(int markerId, String point) {
        // markerId names the marker; the marker field is printed only as the instance.
        Log.i(TAG, "marker " + markerId + " instance " + marker + " point " + point);
    }
}
