package common;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Checks that a media file can be used: it must exist and be readable with some content. */
public final class FileChecker {
    private FileChecker() {
    }

    /** Throws IOException when file is missing, unreadable or empty. */
    public static void check(File file) throws IOException {
        // A missing or unreadable file throws FileNotFoundException from the constructor.
        try (FileInputStream in = new FileInputStream(file)) {
            // One byte is enough: -1 on the first read means the file is empty.
            if (in.read() < 0) {
                throw new IOException("empty file: " + file);
            }
        }
    }
}
