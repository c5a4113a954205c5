package X;

import java.util.ArrayList;
import java.util.List;

/** The events the spam report dialog logs. */
public enum SpamReportEvents {
    /** A group of a community was reported but its parent community is not known. */
    MISSING_PARENT_GROUP;

    /** Logs spam report events with the report flow they happened in. */
    public static class Logger {
        public final List<String> logged = new ArrayList<>();

        public void logEvent(SpamReportEvents event, String reportFlow) {
            // Each entry is the event name, a slash, then the flow, kept in call order.
            logged.add(event.name() + "/" + reportFlow);
            android.util.Log.i("SpamReportEvents", event.name() + " in " + reportFlow);
        }
    }
}
