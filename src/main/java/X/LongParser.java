package X;

/** Parses numbers given as text. */
public final class LongParser {
    private LongParser() {
    }

    /** The number the text holds, or null when it holds none. */
    public static Long parseOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            // Surrounding whitespace is allowed: " 42 " gives 42. "4 2", "" and values beyond
            // Long's range give null.
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
