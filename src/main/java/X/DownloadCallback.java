package X;

import com.lanvedor.productinfra.music.downloader.AlbumArtworkDirectDownloader;

import java.io.File;

/** Resumes a waiting coroutine with a download's file, or with null if the download failed. */
public class DownloadCallback implements AlbumArtworkDirectDownloader.Listener {
    public final ResponseCallback result;

    public DownloadCallback(ResponseCallback result) {
        this.result = result;
    }

    @Override
    public void onDownloaded(File file) {
        result.complete(file);
    }

    @Override
    public void onFailed() {
        // A failed download resumes the waiter with null, so the waiter must treat null as
        // failure.
        result.complete(null);
    }
}
