package common;

import android.text.format.DateUtils;

/** Formats durations the way media lists show them (e.g. 3:07, 1:02:03). */
public final class TimeFormatter {
    public String formatDuration(long millis) {
        // Negative durations show as 0:00; milliseconds are truncated, so 1999 ms shows 0:01.
        return DateUtils.formatElapsedTime(Math.max(0, millis) / 1000);
    }
}
