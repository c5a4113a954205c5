/*
 * Adapts file preparation to the generic transformer interface. Each incoming File is passed to
 * the shared preparation routine together with the store and options fixed at construction.
 */
package app.payments.transactiondetails;

import java.io.File;

public final class DriveFileProcessor implements FileTransformer {
    private final DriveFileStore store;
    private final DriveOptions options;

    public DriveFileProcessor(DriveFileStore driveFileStore, DriveOptions driveOptions) {
        this.store = driveFileStore;
        this.options = driveOptions;
    }

    @Override
    public final Object transform(Object obj) {
        // The cast throws ClassCastException if anything other than a File is passed in.
        return DriveFileOps.prepareFile((File) obj, this.store, this.options);
    }
}
