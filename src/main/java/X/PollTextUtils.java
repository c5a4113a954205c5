package X;

import android.content.Context;
import android.text.format.DateUtils;

/** Texts of the poll screen. */
public final class PollTextUtils {
    private PollTextUtils() {
    }

    /** When the poll was sent: its date and time in the user's format. */
    public static String formatTime(Context context, long timeMs) {
        // Shows both date and time, following the device's locale and its 12 or 24 hour setting.
        return DateUtils.formatDateTime(context, timeMs, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
    }
}
