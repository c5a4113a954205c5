package X;

/** Trims text (Kotlin's trim: leading and trailing whitespace). */
public final class TextTrimUtils {
    private TextTrimUtils() {
    }

    public static String trim(String text) {
        // Kotlin's trim drops every char isWhitespace accepts, not only chars up to a space as
        // String.trim does.
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }
}
