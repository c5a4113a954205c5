package X;

import java.io.File;

/** Where downloaded media is kept on the device. */
public class MediaIO {
    /**
     * Set once in the constructor; mkdirs there makes root and any missing parents.
     */
    private final Directories directories;

    public MediaIO(File root) {
        this.directories = new Directories(root);
    }

    public Directories getDirectories() {
        return directories;
    }

    /** The media directories; {@link #root} holds the cached files. */
    public static final class Directories {
        public final File root;

        Directories(File root) {
            this.root = root;
            root.mkdirs();
        }
    }
}
