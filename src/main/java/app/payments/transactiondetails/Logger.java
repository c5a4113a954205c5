package app.payments.transactiondetails;

/** Writes log lines made of several parts, and starts lines that callers finish. */
public final class Logger {
    private Logger() {
    }

    /** Writes the parts, joined with nothing between them, as one info line. */
    public static void log(Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            // The parts go in with no separator, so ("count=", 3) writes "count=3". A null part is
            // written as "null".
            line.append(part);
        }
        com.lanvedor.util.Log.i(line.toString());
    }

    /** A line that starts with the text, for the caller to finish and write. */
    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
