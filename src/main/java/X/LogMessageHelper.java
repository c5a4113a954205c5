package X;

/** Logs a message built in parts. */
public final class LogMessageHelper {
    private LogMessageHelper() {
    }

    /** Appends the tail to the message and logs it as a warning. */
    public static void appendAndLog(StringBuilder message, String tail) {
        // Appends to the caller's builder, which keeps the tail after logging.
        com.lanvedor.util.Log.w(message.append(tail).toString());
    }
}
