package X;

import java.util.ArrayList;
import java.util.List;

/** Logs the event page's actions by their codes (e.g. 18: send pressed). */
public class EventMetricsLogger {
    public final List<Integer> logged = new ArrayList<>();

    public void log(int action) {
        // Actions are kept in memory in call order, with no limit.
        logged.add(action);
        android.util.Log.i("EventMetricsLogger", "action " + action);
    }
}
