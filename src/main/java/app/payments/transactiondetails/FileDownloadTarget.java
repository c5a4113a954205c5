package app.payments.transactiondetails;

import java.io.File;

/** The file a download goes to, with the length the server announced for it. */
public class FileDownloadTarget {
    public final AppContext appContext;
    public final StorageInfo storageInfo;
    public final File file;
    public final long expectedLength;

    public FileDownloadTarget(AppContext appContext, StorageInfo storageInfo, File file, long expectedLength) {
        this.appContext = appContext;
        this.storageInfo = storageInfo;
        this.file = file;
        this.expectedLength = expectedLength;
    }

    /** Whether the file's folder has room for it. */
    public boolean hasRoom() {
        // Asks for room for the whole announced length.
        return storageInfo.hasRoomFor(file.getParentFile(), expectedLength);
    }

    /** Whether the file is there with the announced length. */
    public boolean isComplete() {
        // Exact match only: a partial or oversized file is not complete.
        return file.exists() && file.length() == expectedLength;
    }
}
