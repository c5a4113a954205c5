/*
 * Chains a download into an upload. The downloaded artwork file is passed to the uploader, and the
 * shared callback gets the uploaded url on success, or null if either step fails.
 */
package X;

import com.lanvedor.productinfra.music.downloader.AlbumArtworkDirectDownloader;
import com.lanvedor.productinfra.music.uploader.AlbumArtworkUploader;

import java.io.File;

/** Once a song's artwork is downloaded, uploads it for the status; the callback gets the uploaded address, or null. */
public class ArtworkUploadCallback implements AlbumArtworkDirectDownloader.Listener {
    public final AlbumArtworkUploader uploader;
    public final String musicId;
    public final ArtworkResponseCallback callback;

    public ArtworkUploadCallback(AlbumArtworkUploader uploader, String musicId, ArtworkResponseCallback callback) {
        this.uploader = uploader;
        this.musicId = musicId;
        this.callback = callback;
    }

    @Override
    public void onDownloaded(File file) {
        uploader.startUpload(file, new UploadCallback() {
            @Override
            public void onUploaded(String url) {
                // ArtworkResponseCallback resumes only on its first invoke, so any later result is
                // ignored.
                callback.invoke(url);
            }

            @Override
            public void onFailed(int code) {
                // The failure code is dropped, so the waiting side sees null, the same as a failed
                // download.
                callback.invoke(null);
            }
        });
    }

    @Override
    public void onFailed() {
        callback.invoke(null);
    }
}
