package X;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Prepares a media item for sending: copies the source at path into file, records it in the
 * repository and tells the listener where it went (the backend gives its location).
 */
public class MediaUploadTask extends MediaTask {
    public final MediaRepository repository;
    public final TrayStatsHelper trayStatsHelper;
    public final MediaBackend backend;
    public final AbConfig abConfig;
    public final Object callbacks;
    public final MediaOrigin origin;
    public final Object options;
    public final File file;
    public final String path;
    public final String mimeType;
    /** The uploaded media's location, once done. */
    public String location;

    public MediaUploadTask(MediaRepository repository, TrayStatsHelper trayStatsHelper, MediaBackend backend, AbConfig abConfig, Object callbacks, MediaOrigin origin, Object options, File file, String path, String mimeType) {
        this.repository = repository;
        this.trayStatsHelper = trayStatsHelper;
        this.backend = backend;
        this.abConfig = abConfig;
        this.callbacks = callbacks;
        this.origin = origin;
        this.options = options;
        this.file = file;
        this.path = path;
        this.mimeType = mimeType;
    }

    @Override
    public void run() {
        boolean success;
        try {
            // REPLACE_EXISTING lets a rerun overwrite a file left by an earlier run instead of
            // failing.
            Files.copy(Paths.get(path), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Recorded only after the copy succeeds, so the repository never lists a file whose
            // copy failed.
            repository.addPrepared(file);
            location = backend.locationOf(file);
            success = true;
        } catch (IOException | RuntimeException e) {
            android.util.Log.e("MediaUploadTask", "could not prepare " + path, e);
            success = false;
        }
        // The listener is told once, on this thread; location stays null when preparing failed.
        if (listener != null) {
            listener.onTaskDone(file, success);
        }
    }
}
