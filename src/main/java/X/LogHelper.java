package X;

import com.lanvedor.util.Log;

/** Logs a message built in pieces. */
public final class LogHelper {
    private LogHelper() {
    }

    /** Appends the last piece and logs the message. */
    public static void appendAndLog(StringBuilder message, String last) {
        // Changes the caller's builder, which keeps the appended piece afterwards.
        Log.i(message.append(last).toString());
    }
}
