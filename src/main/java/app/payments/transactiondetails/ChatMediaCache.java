package app.payments.transactiondetails;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

/** The sizes of a chat's media files, read from disk once and then kept. */
public class ChatMediaCache {
    private final ConcurrentHashMap<String, Long> sizes = new ConcurrentHashMap<>();

    /** The file's size in bytes (0 when it does not exist). */
    public long sizeOf(File file) {
        // The first read is kept until invalidate, even 0 for a file not yet written; later growth
        // is not seen.
        return sizes.computeIfAbsent(file.getAbsolutePath(), path -> file.exists() ? file.length() : 0L);
    }

    /** Forgets the size of a file that has changed or gone. */
    public void invalidate(File file) {
        sizes.remove(file.getAbsolutePath());
    }
}
