package app.payments.transactiondetails;

import java.io.File;

/** The storage a chat takes: the bytes of the files kept for it. */
public class ChatMemory {
    public final long overallSize;

    public ChatMemory(long overallSize) {
        this.overallSize = overallSize;
    }

    /** The storage of the chat whose files are kept in folder (0 when it has none). */
    public static ChatMemory ofFolder(File folder) {
        return new ChatMemory(sizeOf(folder));
    }

    private static long sizeOf(File file) {
        // A null or missing file counts as 0.
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0L;
        // listFiles gives null when the folder cannot be read; it then counts as empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Nested folders are summed too: files of 100, 200 and 50 bytes in two levels give
                // 350.
                total += sizeOf(child);
            }
        }
        return total;
    }
}
