package X;

/** Builds SQL texts from fixed pieces (values always go in as ? parameters). */
public final class SqlUtils {
    private SqlUtils() {
    }

    /** The head built so far followed by the tail. */
    public static String buildQuery(String tail, StringBuilder head) {
        // Appends into head itself, so the caller's builder changes too.
        return head.append(tail).toString();
    }
}
