package X;

import java.text.NumberFormat;

/** Boxing and number formatting. */
public final class NumberUtils {
    private NumberUtils() {}

    public static Integer boxInt(int value) {
        return Integer.valueOf(value);
    }

    public static long unboxLong(Object value) {
        // A non-Number throws ClassCastException, null throws NullPointerException, and fractions
        // are truncated.
        return ((Number) value).longValue();
    }

    /** The count written for the user's locale (e.g. 1,234). */
    public static String format(long value) {
        // The default locale is read on each call, e.g. 1234 gives 1.234 in German.
        return NumberFormat.getIntegerInstance().format(value);
    }
}
