package X;

/** Kotlin's joinToString for Java callers. */
public final class JoinUtils {
    private JoinUtils() {
    }

    /** The items, each written by {@code transform} (or toString), between the separators. */
    public static String joinToString(String separator, String prefix, String postfix, Iterable<?> items, kotlin.jvm.functions.Function1 transform) {
        // Empty items give only prefix then postfix. With ", ", "[", "]" and items 1 and 2, the
        // result is "[1, 2]".
        StringBuilder sb = new StringBuilder(prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            // A null result from transform is appended as "null".
            sb.append(transform != null ? transform.invoke(item) : String.valueOf(item));
        }
        return sb.append(postfix).toString();
    }
}
