package X;

/** Checks on strings. */
public final class TextChecks {
    private TextChecks() {
    }

    /** True when text is null or has no characters. */
    public static boolean isEmpty(CharSequence text) {
        // Text made only of whitespace does not count as empty.
        return text == null || text.length() == 0;
    }
}
