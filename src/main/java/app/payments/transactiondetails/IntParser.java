package app.payments.transactiondetails;

import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.util.Date;

/** Numbers read from text, and durations and times written for the user's language. */
public final class IntParser {
    private IntParser() {
    }

    /** The number the text holds, or the fallback when it holds none. */
    public static int parseInt(String text, int fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            // Surrounding spaces are trimmed, so " 42 " gives 42. Text beyond the int range gives
            // the fallback.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A length in seconds as "mm:ss" (or "h:mm:ss"), e.g. 65 gives "01:05". */
    public static String formatDuration(LocaleStrings strings, long seconds) {
        // A negative length is shown as 0, i.e. "00:00".
        return DateUtils.formatElapsedTime(Math.max(0, seconds));
    }

    /** How long ago the time was, e.g. "5 minutes ago". */
    public static String formatRelativeTime(LocaleStrings strings, long timeMillis) {
        // Times later than now are written as time to come ("in 5 minutes").
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** The time of day of the timestamp, with its date too when withDate is set. */
    public static String formatTimestamp(LocaleStrings strings, long timeMillis, boolean withDate) {
        String time = DateFormat.getTimeFormat(strings.context).format(new Date(timeMillis));
        if (!withDate) {
            return time;
        }
        // The date comes first, then a space, then the time, each in the device's format.
        return DateFormat.getDateFormat(strings.context).format(new Date(timeMillis)) + " " + time;
    }
}
