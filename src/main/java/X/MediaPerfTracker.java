package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** Times the gallery's bind stages by name; markerLogger ends the whole-screen marker. */
public class MediaPerfTracker {
    /** Whether stages are timed. */
    public Boolean isEnabled = Boolean.TRUE;
    /** The marker logger of the whole load. */
    public final common.PerfMarkers markerLogger = new common.PerfMarkers();
    /** Start times of the running stages, by name. */
    public final Map<String, Long> started = new LinkedHashMap<>();
    /** Durations of the finished stages, by name, in milliseconds. */
    public final Map<String, Long> finished = new LinkedHashMap<>();

    public synchronized void markerStart(String name) {
        // Starting a name again overwrites its start, so only the latest start counts.
        started.put(name, android.os.SystemClock.uptimeMillis());
    }

    public synchronized void markerEnd(String name) {
        // remove means an end without a start, or a second end, records nothing; uptimeMillis
        // ignores wall-clock changes.
        Long start = started.remove(name);
        if (start != null) {
            finished.put(name, android.os.SystemClock.uptimeMillis() - start);
        }
    }
}
