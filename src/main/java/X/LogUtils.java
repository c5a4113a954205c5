package X;

import com.lanvedor.util.Log;

/** Writes log lines built in a StringBuilder. */
public final class LogUtils {
    private LogUtils() {}

    public static void log(StringBuilder message) {
        Log.i(message.toString());
    }

    /** Logs the prefix and value as an error line for the caller's logger. */
    public static void log(Object logger, Object value, String prefix, StringBuilder builder) {
        // The prefix comes before the value, and both stay in the caller's builder.
        Log.e(builder.append(prefix).append(value).toString());
    }

    /** Ends the log line with the jid and writes it. */
    public static void appendJid(Object jid, StringBuilder builder) {
        // The jid stays appended to the caller's builder.
        Log.i(builder.append(jid).toString());
    }
}
