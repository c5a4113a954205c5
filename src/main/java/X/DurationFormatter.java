package X;

import android.text.format.DateUtils;

/** Formats playback positions as elapsed time (e.g. 1:05). */
public final class DurationFormatter {
    private DurationFormatter() {}

    /** The position in milliseconds as m:ss (h:mm:ss past an hour). */
    public static String format(Number positionMs) {
        return DateUtils.formatElapsedTime(positionMs.longValue() / 1000L);
    }
}
