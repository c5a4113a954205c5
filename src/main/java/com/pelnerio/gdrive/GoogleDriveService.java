package com.pelnerio.gdrive;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The state of a Google Drive backup or restore in progress: the bytes moved so far out of the
 * total, reported to its progress notifier.
 */
public class GoogleDriveService {
    /** Told the bytes done and the total as the transfer goes on. */
    public interface ProgressNotifier {
        void updateProgress(long done, long total);
    }

    /**
     * Atomic, so transfer threads can update these without a lock.
     */
    public final AtomicLong transferredBytes = new AtomicLong();
    public final AtomicLong totalBytes = new AtomicLong();
    public final ProgressNotifier progressNotifier;
    /** The files already on Drive. */
    public final app.payments.transactiondetails.DriveFileStore fileStore = new app.payments.transactiondetails.DriveFileStore();
    /** What the backup takes. */
    public final app.payments.transactiondetails.DriveOptions options = new app.payments.transactiondetails.DriveOptions();

    public GoogleDriveService(ProgressNotifier progressNotifier) {
        this.progressNotifier = progressNotifier;
    }

    /** Reports the bytes done so far to the notifier. */
    public void onProgressChanged() {
        // The two values are read one after the other, so done and total may come from slightly
        // different moments.
        progressNotifier.updateProgress(transferredBytes.get(), totalBytes.get());
    }
}
