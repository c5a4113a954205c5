package app.payments.transactiondetails;

import com.pelnerio.gdrive.GoogleDriveService;

/** A transfer step of a Drive backup whose progress goes to the backup's service. */
public class DriveProgressOwner {
    public final GoogleDriveService transfer;

    public DriveProgressOwner(GoogleDriveService transfer) {
        this.transfer = transfer;
    }

    /** The counter the step's progress goes to; with trackProgress the service reports it. */
    public ProgressCounter progressCounter(boolean trackProgress) {
        // Each call makes a new counter, which keeps this owner to reach the transfer's service.
        return new DriveProgressCounter(this, trackProgress);
    }
}
