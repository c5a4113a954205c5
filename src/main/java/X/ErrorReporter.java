package X;

import java.util.ArrayList;
import java.util.List;

/** Reports noteworthy events and errors of the app's components (tag, event name). */
public class ErrorReporter {
    public final List<String> reported = new ArrayList<>();

    /** Reports event of tag; sampled events may be dropped by the server, others are always kept. */
    public void reportEvent(String tag, String event, boolean sampled) {
        // Kept here whether sampled or not; only the logged text marks sampling.
        reported.add(tag + "/" + event);
        android.util.Log.w(tag, event + (sampled ? " (sampled)" : ""));
    }
}
