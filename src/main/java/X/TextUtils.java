package X;

import kotlin.text.StringsKt;

/** Blank and empty tests on text. */
public final class TextUtils {
    private TextUtils() {}

    public static boolean isEmpty(CharSequence text) {
        // Length only: whitespace-only text is not empty here, though isNullOrBlank counts it as
        // blank.
        return text == null || text.length() == 0;
    }

    public static boolean isNotBlank(CharSequence text) {
        return text != null && !StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** The text with every occurrence of one part replaced by another. */
    public static String normalize(String text, String oldValue, String newValue, boolean ignoreCase) {
        // Replaces every occurrence, not just the first; with ignoreCase true, differing case also
        // matches.
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
