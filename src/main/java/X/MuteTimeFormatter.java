/*
 * Formats a mute end time: a short time alone when it falls on today's date, otherwise a medium
 * date with a short time.
 */
package X;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Says until when something is muted: the time for today, otherwise the date and time. */
public final class MuteTimeFormatter {
    private MuteTimeFormatter() {
    }

    public static String formatEndTime(Locale locale, long endTimeMs) {
        Calendar end = Calendar.getInstance(locale);
        end.setTimeInMillis(endTimeMs);
        Calendar now = Calendar.getInstance(locale);
        // Both calendars use the default time zone; for example, an end at 18:30 today gives only
        // the time, while one tomorrow adds the date.
        boolean today = end.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && end.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        DateFormat format = today ? DateFormat.getTimeInstance(DateFormat.SHORT, locale)
                : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
        return format.format(new Date(endTimeMs));
    }
}
