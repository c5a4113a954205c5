package app.payments.transactiondetails;

import java.io.File;

/** Downloads one media file into its target (when there is room) and tells the callback how it ended. */
public class MediaDownloadTask implements Runnable {
    public final MediaDownloader downloader;
    public final String url;
    public final File destFile;
    public final FileDownloadTarget target;
    public final DownloadCallback callback;

    public MediaDownloadTask(MediaDownloader downloader, String url, File destFile, FileDownloadTarget target, DownloadCallback callback) {
        this.downloader = downloader;
        this.url = url;
        this.destFile = destFile;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Short-circuit order matters: with no room nothing is downloaded, and a failed download
        // skips the completeness check. 4 is the kind logged on failure.
        boolean complete = target.hasRoom() && downloader.download(url, destFile, 4) && target.isComplete();
        // Called once per run, also with false when no download was tried.
        callback.onDownloadEnded(complete);
    }
}
