package X;

import com.lanvedor.productinfra.music.downloader.AlbumArtworkDirectDownloader;
import java.io.File;

/** Resumes a waiting coroutine with the downloaded artwork file, or with null when the download fails. */
public class ArtworkCallback implements AlbumArtworkDirectDownloader.Listener {
    public final ResponseCallback continuation;

    public ArtworkCallback(ResponseCallback continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onDownloaded(File file) {
        // The waiting side gets the file itself, not its path or contents.
        continuation.complete(file);
    }

    @Override
    public void onFailed() {
        // A failure completes with null, so waiters must read null as no artwork.
        continuation.complete(null);
    }
}
