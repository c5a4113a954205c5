package X;

import java.io.File;

/** Records the files of the media cache with their use counts in the {@link FileIndex}. */
public class FileCache {
    private final FileIndex index;
    private final Clock clock;

    public FileCache(FileIndex index, Clock clock) {
        this.index = index;
        this.clock = clock;
    }

    /** Stores the file's use count; {@code touch} also marks it as just used (its modified time). */
    public void recordFile(File file, int count, boolean touch) {
        // The index is keyed by absolute path, so different relative paths to one file share one
        // count.
        index.setCount(file.getAbsolutePath(), count);
        if (touch) {
            // The result of setLastModified is not checked; a failed touch goes unnoticed.
            file.setLastModified(clock.now());
        }
    }
}
