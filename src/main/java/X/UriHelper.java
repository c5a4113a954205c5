package X;

/** Pieces of URIs. */
public final class UriHelper {
    private UriHelper() {
    }

    /** The URI's last path segment (its file name), or null when it has none. */
    public static String getFileName(String uri) {
        String segment = android.net.Uri.parse(uri).getLastPathSegment();
        // An empty segment is treated as none and gives null too.
        return segment == null || segment.isEmpty() ? null : segment;
    }
}
