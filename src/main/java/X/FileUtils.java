package X;

import java.io.File;

/** File helpers of the download code. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The file {@code name} in {@code dir}. */
    public static File newFile(File dir, String name) {
        // Nothing is created on disk; this only builds the path.
        return new File(dir, name);
    }
}
