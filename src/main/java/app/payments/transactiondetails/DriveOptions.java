package app.payments.transactiondetails;

import java.io.File;
import java.util.Locale;

/** What the Drive backup takes: videos only when asked for. */
public class DriveOptions {
    public boolean includeVideos;

    public boolean includes(File file) {
        if (includeVideos) {
            return true;
        }
        // Videos are recognised by extension only, case-insensitively. Every other file is
        // included.
        String name = file.getName().toLowerCase(Locale.ROOT);
        return !(name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mkv") || name.endsWith(".webm"));
    }
}
