/*
 * Java-callable wrappers over Kotlin's string extensions, with every method delegating directly to
 * StringsKt.
 */
package X;

import kotlin.text.StringsKt;

/** Kotlin's string extensions. */
public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Same check as isBlank under another name.
     */
    public static boolean A0Z(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Case-sensitive, because ignoreCase is fixed to false.
     */
    public static boolean contains(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean textEquals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /**
     * Strips each line up to and including its leading '|' margin, following Kotlin's trimMargin.
     */
    public static String trimMargin(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
