package X;

import java.text.DateFormat;
import java.util.Date;

/** Formats times with a given formatter. */
public final class TimeFormatUtils {
    private TimeFormatUtils() {}

    /** The time (ms since the epoch) as the formatter writes it. */
    public static String format(DateFormat formatter, long timeMillis) {
        // DateFormat is not thread-safe, so a shared formatter needs one thread at a time.
        return formatter.format(new Date(timeMillis));
    }
}
