package X;

import java.io.File;

/** Flow responses saved for the user: the file they were written to and how many there were. */
public class DownloadedResponses {
    public final File file;
    /**
     * The number of responses written to file, not a size in bytes.
     */
    public final int count;

    public DownloadedResponses(File file, int count) {
        this.file = file;
        this.count = count;
    }
}
