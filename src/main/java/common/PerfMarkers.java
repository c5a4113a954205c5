package common;

import com.lanvedor.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/** The gallery's performance markers: annotations and the end of a marker, logged when enabled. */
public final class PerfMarkers {
    /** Whether markers are logged. */
    public final kotlin.Lazy<Boolean> enabledLazy = kotlin.LazyKt.lazy(() -> Boolean.TRUE);
    /** The logger the markers go to (these markers themselves). */
    public final PerfMarkers logger = this;
    /** Annotations of each open marker, by marker id. */
    public final Map<Integer, Map<String, Object>> annotations = new LinkedHashMap<>();

    /** Adds a value to the open marker. */
    public void markerAnnotate(int markerId, String key, int value) {
        // Annotations collect until markerEnd, and a repeated key overwrites its earlier value.
        annotations.computeIfAbsent(markerId, k -> new LinkedHashMap<>()).put(key, value);
    }

    /** Ends the marker with the action code and logs its annotations. */
    public void markerEnd(int markerId, short action) {
        // remove both logs and discards the annotations, so a marker ended twice logs null the
        // second time.
        Log.i("perf/marker " + markerId + " end " + action + " " + annotations.remove(markerId));
    }
}
