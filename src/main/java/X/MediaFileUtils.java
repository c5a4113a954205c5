package X;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Gives the composer the file behind a media uri: a file uri's own file, else a copy in the cache. */
public class MediaFileUtils {
    public final Context context;

    public MediaFileUtils(Context context) {
        // The application context, so keeping it does not hold an activity.
        this.context = context.getApplicationContext();
    }

    /** The file of the uri; a content uri is copied into the cache (always when copy is set, else once). */
    public File getFileForUri(Uri uri, boolean copy) throws IOException {
        // A file uri gives its own file, with no copy, whatever copy says.
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        // Named from the uri's hash, so the same uri reuses one cache file; different uris with
        // equal hashes share a file.
        File target = new File(context.getCacheDir(), "composer_" + Integer.toHexString(uri.toString().hashCode()));
        // A missing or empty cache file counts as not yet copied.
        if (!copy && target.length() > 0) {
            return target;
        }
        // The output opens after the input and truncates any old copy.
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            // A null stream arrives after the target was already created; the catch below deletes
            // it.
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Removes the partial copy so a later call does not reuse it.
            target.delete();
            throw e;
        }
        return target;
    }
}
