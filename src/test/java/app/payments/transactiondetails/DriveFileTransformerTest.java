/*
 * Checks that the Drive backup's transform step returns a prepared file, with its size and MD5,
 * for a file not yet uploaded. Once the service's file store records that path with that hash, a
 * fresh transformer returns null. A processor built from the same store and options also returns
 * null for a video file.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelnerio.gdrive.GoogleDriveService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The Drive backup's file step: a new file is prepared with its MD5, unchanged or left-out files are not. */
public class DriveFileTransformerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void preparesNewFilesOnly() throws Exception {
        GoogleDriveService service = new GoogleDriveService((done, total) -> { });
        File photo = folder.newFile("photo.jpg");
        Files.write(photo.toPath(), "abc".getBytes("UTF-8"));
        File video = folder.newFile("clip.mp4");
        Files.write(video.toPath(), new byte[10]);

        DriveFileOps.PreparedFile prepared = (DriveFileOps.PreparedFile) new DriveFileTransformer(service).transform(photo);
        // The expected hex MD5 of the three bytes written above.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", prepared.md5);
        assertEquals(3L, prepared.size);

        // Recording the path with the same hash makes the file count as unchanged.
        service.fileStore.markUploaded(photo.getAbsolutePath(), prepared.md5);
        assertNull(new DriveFileTransformer(service).transform(photo));
        // With the service's options as they stand, the ten-byte clip.mp4 is not prepared.
        assertNull(new DriveFileProcessor(service.fileStore, service.options).transform(video));
    }
}
