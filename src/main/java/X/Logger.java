package X;

/** The media-stream client's log: tagged lines to Android's log. */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {}

    /** Logs a message under the tag, with the throwable's trace when there is one. */
    public void log(String tag, String message, Throwable throwable) {
        // With no throwable the line is logged as info. With one it is logged as a warning with
        // the trace.
        if (throwable == null) {
            android.util.Log.i(tag, message);
        } else {
            android.util.Log.w(tag, message, throwable);
        }
    }
}
