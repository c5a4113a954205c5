package app.payments.transactiondetails;

/** Ends an ad's video download: the ad is ready when the whole file arrived, else its download failed. */
public class DownloadCallback {
    public final StatusAdFileManager fileManager;
    public final StatusAdDownloadListener listener;
    public final long contentLength;
    public final StatusAd ad;

    public DownloadCallback(StatusAdFileManager fileManager, StatusAdDownloadListener listener, long contentLength, StatusAd ad) {
        this.fileManager = fileManager;
        this.listener = listener;
        this.contentLength = contentLength;
        this.ad = ad;
    }

    /** The download ended; complete when the target file holds all contentLength bytes. */
    public void onDownloadEnded(boolean complete) {
        // Each call reports exactly one outcome to the listener: ready or error.
        if (complete) {
            fileManager.notifyAdReady(ad, listener);
        } else {
            fileManager.notifyDownloadError(listener);
        }
    }
}
