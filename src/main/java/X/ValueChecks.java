package X;

/** Kotlin's checks (see NullChecks) and value comparison. */
public final class ValueChecks extends NullChecks {
    private ValueChecks() {}

    /** Kotlin's == between a boxed value and a boolean. */
    public static boolean valueEquals(Object value, boolean expected) {
        // Boolean.equals, so a null or non-Boolean value gives false, never an exception.
        return Boolean.valueOf(expected).equals(value);
    }

    /** Whether a link sticker can open the address: a web (http or https) link. */
    public static boolean isSupported(String url) {
        if (url == null) {
            return false;
        }
        String scheme = android.net.Uri.parse(url).getScheme();
        // Case-insensitive, so "HTTPS" passes; an address without a scheme gives a null scheme and
        // fails.
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
