/*
 * Prepares files the same way as the fixed-store processor, except that the store and options are
 * read from the Drive service at each call rather than captured at construction.
 */
package app.payments.transactiondetails;

import com.pelnerio.gdrive.GoogleDriveService;

import java.io.File;

public final class DriveFileTransformer implements FileTransformer {
    private final GoogleDriveService service;

    public DriveFileTransformer(GoogleDriveService googleDriveService) {
        this.service = googleDriveService;
    }

    @Override
    public final Object transform(Object obj) {
        GoogleDriveService googleDriveService = this.service;
        return DriveFileOps.prepareFile((File) obj, googleDriveService.fileStore, googleDriveService.options);
    }
}
