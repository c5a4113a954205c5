package X;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Times performance markers: a marker (id, instance) is started, gets annotations and timed
 * points, and is ended with an action code; ended markers are kept as finished records.
 */
public class QuickPerformanceLogger {
    /** One marker instance: when it started, its annotations and points, and how it ended. */
    public static final class Marker {
        public final int markerId;
        public final int instanceKey;
        public final long startMs;
        public final Map<String, String> annotations = new LinkedHashMap<>();
        public final List<String> points = new ArrayList<>();
        /**
         * Stays -1 while the marker runs. markerEnd sets it.
         */
        public long endMs = -1;
        public short endAction;

        Marker(int markerId, int instanceKey, long startMs) {
            this.markerId = markerId;
            this.instanceKey = instanceKey;
            this.startMs = startMs;
        }
    }

    /**
     * Keyed by marker id and instance together, so instances of one marker don't clash.
     */
    private final Map<Long, Marker> running = new ConcurrentHashMap<>();
    /**
     * A plain list, guarded by synchronizing on itself.
     */
    private final List<Marker> finished = new ArrayList<>();

    private static long key(int markerId, int instanceKey) {
        // The id goes in the high 32 bits and the instance in the low 32. The mask stops a
        // negative instance's sign bits covering the id: id 1 with instance -1 gives 0x1FFFFFFFF.
        return ((long) markerId << 32) | (instanceKey & 0xffffffffL);
    }

    /** Starts (or restarts) the marker instance. */
    public void markerStart(int markerId, int instanceKey) {
        // elapsedRealtime ignores wall-clock changes. A restart discards the old instance's
        // annotations and points unrecorded.
        running.put(key(markerId, instanceKey), new Marker(markerId, instanceKey, SystemClock.elapsedRealtime()));
    }

    /** Adds an annotation to a running marker instance (ignored when it is not running). */
    public void markerAnnotate(int markerId, int instanceKey, String name, String value) {
        Marker marker = running.get(key(markerId, instanceKey));
        if (marker != null) {
            marker.annotations.put(name, value);
        }
    }

    /** Records a named point, with its data, on a running marker instance. */
    public void markerPoint(int markerId, int instanceKey, String name, String data) {
        Marker marker = running.get(key(markerId, instanceKey));
        if (marker != null) {
            marker.points.add(name + "=" + data);
        }
    }

    /** Ends the marker instance with the action code (e.g. 2 for success) and keeps it as finished. */
    public void markerEnd(int markerId, int instanceKey, short action) {
        // Removes first, so a second end of the same instance finds nothing and is ignored.
        Marker marker = running.remove(key(markerId, instanceKey));
        if (marker != null) {
            marker.endMs = SystemClock.elapsedRealtime();
            marker.endAction = action;
            synchronized (finished) {
                finished.add(marker);
            }
        }
    }

    /** The running marker instance, or null. */
    public Marker getRunning(int markerId, int instanceKey) {
        return running.get(key(markerId, instanceKey));
    }

    /** The markers ended so far, oldest first. */
    public List<Marker> getFinished() {
        synchronized (finished) {
            // Returns a copy, so callers can read it while more markers end.
            return new ArrayList<>(finished);
        }
    }
}
