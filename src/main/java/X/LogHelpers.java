package X;

import com.lanvedor.util.Log;

/** Logging of unexpected values. */
public final class LogHelpers {
    private LogHelpers() {
    }

    /** Logs the message followed by the value, built in the builder. */
    public static void appendAndLog(Object value, String message, StringBuilder builder) {
        // The message comes before the value, and the builder keeps both after the call.
        builder.append(message).append(value);
        Log.e(builder.toString());
    }
}
