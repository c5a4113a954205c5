package X;

/** Text of a possibly null char sequence. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** The text as a String; empty for null. */
    public static String getText(CharSequence text) {
        // Null maps to the empty string, so callers never need their own null check.
        return text == null ? "" : text.toString();
    }
}
