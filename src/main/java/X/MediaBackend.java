package X;

import java.io.File;

/**
 * Where media is uploaded before its message is sent. Stands in for the media server, which can't
 * be had on this machine: the media stays in its local file, whose Uri is its location.
 */
public class MediaBackend {

    /**
     * Gives a file Uri string for the local path; the file is not moved or copied.
     */
    public String locationOf(File file) {
        return android.net.Uri.fromFile(file).toString();
    }
}
