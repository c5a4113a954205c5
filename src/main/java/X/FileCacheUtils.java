package X;

import android.content.Context;

import java.io.File;

/** Files the app caches under its files folder ("cache_files"), by name. */
public final class FileCacheUtils {
    private FileCacheUtils() {
    }

    /** The cached PNG named name; null when it is not there, unless create, then the (new) folder's file. */
    public static File getFile(Context context, String name, boolean create) {
        File dir = new File(context.getFilesDir(), "cache_files");
        File file = new File(dir, name + ".png");
        // A folder that happens to have the file's name does not count as a cached file.
        if (file.isFile()) {
            return file;
        }
        if (!create) {
            return null;
        }
        // Only the folder is made here; the file itself is left for the caller to write.
        dir.mkdirs();
        return file;
    }
}
