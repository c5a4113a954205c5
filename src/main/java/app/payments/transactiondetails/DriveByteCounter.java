/*
 * Adds each reported chunk of transferred bytes to the owning Drive service's running total when
 * tracking is on. For larger chunks it also pushes a progress update built from that total and the
 * service's expected total.
 */
package app.payments.transactiondetails;

import com.pelnerio.gdrive.GoogleDriveService;

public final class DriveByteCounter implements ByteCounter {
    private final boolean trackProgress;
    private final DriveOwner owner;

    public DriveByteCounter(DriveOwner driveOwner, boolean z) {
        this.owner = driveOwner;
        this.trackProgress = z;
    }

    @Override
    public final void onBytesTransferred(long bytes) {
        DriveOwner driveOwner = this.owner;
        if (this.trackProgress) {
            // The total grows for every chunk while tracking, so small chunks still count toward
            // the next pushed figure. Starting from zero, a 4096-byte chunk then a 20480-byte
            // chunk pushes 24576.
            driveOwner.service.transferredBytes.addAndGet(bytes);
            // Progress is only pushed for chunks of at least 10 KB
            if (bytes >= 10240L) {
                GoogleDriveService googleDriveService = driveOwner.service;
                googleDriveService.progressNotifier.updateProgress(googleDriveService.transferredBytes.get(), driveOwner.service.totalBytes.get());
            }
        }
    }
}
