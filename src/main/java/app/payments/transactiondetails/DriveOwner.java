package app.payments.transactiondetails;

import com.pelnerio.gdrive.GoogleDriveService;

/** An upload or download to Google Drive, done for its service. */
public class DriveOwner {
    public final GoogleDriveService service;

    public DriveOwner(GoogleDriveService service) {
        this.service = service;
    }

    /** The counter the transfer's chunks go to; with trackProgress the service reports them. */
    public ByteCounter byteCounter(boolean trackProgress) {
        // Each call makes a new counter, which keeps this owner to reach the service.
        return new DriveByteCounter(this, trackProgress);
    }
}
