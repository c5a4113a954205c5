/*
 * Adds every reported byte count to the owning transfer's running total and, when tracking is
 * enabled, signals a progress change for positive counts.
 */
package app.payments.transactiondetails;

public final class DriveProgressCounter implements ProgressCounter {
    private final boolean trackProgress;
    private final DriveProgressOwner owner;

    public DriveProgressCounter(DriveProgressOwner driveProgressOwner, boolean z) {
        this.owner = driveProgressOwner;
        this.trackProgress = z;
    }

    @Override
    public final void onProgress(long bytes) {
        DriveProgressOwner driveProgressOwner = this.owner;
        boolean z = this.trackProgress;
        // Unlike the Drive byte counter, this updates the total even with tracking off, and zero
        // or negative counts still adjust it but never fire a change.
        driveProgressOwner.transfer.transferredBytes.addAndGet(bytes);
        if (z && bytes > 0L) {
            driveProgressOwner.transfer.onProgressChanged();
        }
    }
}
