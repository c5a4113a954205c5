package X;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/** Times one marked operation (a QPL marker): annotations along the way, and the action it ended with. */
public final class QplLogger {
    public final String marker;
    /**
     * Wall-clock time, so a clock change while the marker runs skews the logged duration.
     */
    public final long startMillis = System.currentTimeMillis();
    public final Map<String, String> annotations = new LinkedHashMap<>();
    /** The end action (2 success, 3 fail, 4 cancel), or 0 while the marker runs. */
    public short endAction;

    public QplLogger(String marker) {
        this.marker = marker;
    }

    public void annotate(String key, String value) {
        annotations.put(key, value);
    }

    /** Ends the marker with action, once. */
    public void end(short action) {
        // Later calls are ignored and the first action stays.
        if (endAction != 0) {
            return;
        }
        endAction = action;
        Log.d("QplLogger", marker + " ended with " + action + " after " + (System.currentTimeMillis() - startMillis) + " ms " + annotations);
    }
}
