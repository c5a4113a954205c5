package X;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/** Creates new temp files in the file store or the cache folder. */
public final class TempFileHelper {
    private TempFileHelper() {
    }

    /**
     * A new empty file of that type and suffix. The last two arguments are the Kotlin default
     * argument markers of the call site and change nothing.
     */
    public static File createTempFile(Context context, FileStore store, TempFileType type, String suffix, int flags, int defaults) {
        // Milliseconds plus nanoTime make name clashes unlikely, e.g.
        // tmp_1700000000000_123456789.jpg.
        String name = "tmp_" + System.currentTimeMillis() + "_" + System.nanoTime() + suffix;
        File file = store != null ? store.getFile(type.folder + File.separator + name)
                : new File(new File(context.getCacheDir(), type.folder), name);
        File dir = file.getParentFile();
        // An existing folder is fine; a folder that cannot be made throws.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        try {
            // false means the name is already taken; the method throws rather than reuse that
            // file.
            if (!file.createNewFile()) {
                throw new IllegalStateException("temp file exists: " + file);
            }
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        return file;
    }
}
