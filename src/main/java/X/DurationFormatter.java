package X;

import android.text.format.DateUtils;

/** Formats playback positions as elapsed time (e.g. 1:05). */
public final class DurationFormatter {
    private DurationFormatter() {}

    /** The position in milliseconds as m:ss (h:mm:ss past an hour). */
    public static String format(Number positionMs) {
        // Sub-second remainders are dropped: 65999 ms becomes 65 s, shown as 1:05.
        return DateUtils.formatElapsedTime(positionMs.longValue() / 1000L);
    }
    /** The moment endMs (epoch milliseconds) as a short date and time in locale; null for a negative time (muted for ever). */
    public static String formatTime(java.util.Locale locale, long endMs) {
        // A negative end means the mute never ends, so there is no time to show.
        if (endMs < 0L) {
            return null;
        }
        // SHORT date and time in the locale's format, in the device's default time zone.
        return java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT, locale).format(new java.util.Date(endMs));
    }

    /** The icon shown for a document (a message with a document) that has no preview. */
    public static android.graphics.drawable.Drawable getDocumentIcon(android.content.Context context, Object document) {
        return androidx.core.content.ContextCompat.getDrawable(context, com.pelnerio.R.drawable.msg_status_doc);
    }
}
