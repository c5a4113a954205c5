package X;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File copies. */
public final class FileHelper {
    private FileHelper() {
    }

    /** Writes everything the stream holds into the file (replacing it); the stream stays open. */
    public static void copyStream(File file, InputStream stream) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // FileOutputStream truncates an existing file; only the output is closed here.
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // The loop ends when read returns -1 at end of stream; with a non-empty buffer, read
            // does not return 0.
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
