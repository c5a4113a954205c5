package X;

/** Checks on text. */
public final class CharSequenceHelper {
    private CharSequenceHelper() {
    }

    /** Whether the text is null or has no characters. */
    public static boolean isEmpty(CharSequence text) {
        // Whitespace counts as content, so a single space is not empty.
        return text == null || text.length() == 0;
    }
}
