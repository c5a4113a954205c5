package X;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.lanvedor.util.Log;

/** Logs the steps of the instrumentation auth flow, and keeps them in order for the session. */
public class AuthLogger {
    /**
     * Synchronized, so steps logged from several threads are all kept.
     */
    private final List<String> steps = Collections.synchronizedList(new ArrayList<>());

    public void log(String step) {
        steps.add(step);
        Log.i("instrumentation-auth/" + step);
    }

    /** The steps logged so far, oldest first. */
    public List<String> steps() {
        // Returns a copy, so callers can iterate it while more steps are logged.
        return new ArrayList<>(steps);
    }
}
