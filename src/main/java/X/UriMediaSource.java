package X;

import android.net.Uri;

/** A media item given by its uri (e.g. a status background image). */
public class UriMediaSource {
    public final Uri uri;

    public UriMediaSource(Uri uri) {
        // The uri is stored as given, with no check.
        this.uri = uri;
    }
}
