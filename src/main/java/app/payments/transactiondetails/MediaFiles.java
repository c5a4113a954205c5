package app.payments.transactiondetails;

import android.net.Uri;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** The preview's media files, one per Uri, made on first use and kept. */
public class MediaFiles {
    /**
     * A plain HashMap, not synchronized. The same Uri always yields the same MediaFile, so its
     * editData stays with it.
     */
    private final Map<Uri, MediaFile> files = new HashMap<>();

    public MediaFile getMediaFile(Uri uri) {
        MediaFile mediaFile = files.get(uri);
        if (mediaFile == null) {
            String path = uri.getPath();
            // A Uri without a path falls back to its whole string as the file name.
            mediaFile = new MediaFile(uri, path != null ? new File(path) : new File(uri.toString()));
            files.put(uri, mediaFile);
        }
        return mediaFile;
    }
}
