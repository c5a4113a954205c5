package X;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Records the age-collection screens' analytics events (service 49382). */
public class AnalyticsDataSource {
    /** The events recorded, oldest first. */
    public final List<String> events = new CopyOnWriteArrayList<>();

    public void log(int surface, String event) {
        // e.g. surface 2 with event "shown" is stored and logged as "2:shown".
        String line = surface + ":" + event;
        // The list copies itself on each add, so readers can iterate while events are logged, at a
        // cost per event.
        events.add(line);
        Log.i("AgeCollection", line);
    }
}
