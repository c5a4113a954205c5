package app.payments.transactiondetails;

import android.net.Uri;

import java.io.File;

/** File helpers for media Uris. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The local file a {@code file:} Uri (or a bare path) names; null for other Uris. */
    public static File getFileForUri(Uri uri) {
        if (uri == null || uri.getPath() == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is taken as a bare path. content: and other schemes give null.
        if (scheme == null || "file".equals(scheme)) {
            return new File(uri.getPath());
        }
        return null;
    }
}
