package shared;

/** String building helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    /** A builder that starts with prefix. */
    public static StringBuilder newBuilder(String prefix) {
        // A null prefix throws NullPointerException from the StringBuilder constructor.
        return new StringBuilder(prefix);
    }
}
