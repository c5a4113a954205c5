package X;

import java.util.ArrayList;
import java.util.List;

/** Measures the place lookups: marker points along a lookup, and how each lookup ended. */
public class MetaPoiPerfTracker {

    /** The points marked along the measured flows. */
    public static class MarkerLogger {
        public final List<String> points = new ArrayList<>();

        public void markerPoint(int markerId, String point) {
            // markerPoint(7, "start") adds "7:start". The lists are plain ArrayLists, so calls
            // must come from one thread at a time.
            points.add(markerId + ":" + point);
        }
    }

    public final MarkerLogger markerLogger = new MarkerLogger();
    public final List<FlowOutcome> outcomes = new ArrayList<>();

    /** Ends the measured flow with outcome. */
    public void finishFlow(FlowOutcome outcome) {
        outcomes.add(outcome);
    }
}
