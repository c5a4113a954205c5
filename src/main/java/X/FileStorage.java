package X;

import java.io.File;

/** The app's folder for its own temporary media files. */
public class FileStorage {
    public final File dir;

    public FileStorage(File dir) {
        this.dir = dir;
    }

    /** The file of the name in the folder (the folder is made when missing). */
    public File getFile(String name) {
        // mkdirs is harmless when the folder already exists, and its result is not checked.
        dir.mkdirs();
        return new File(dir, name);
    }
}
