package app.payments.transactiondetails;

/** The media downloads that run on this device. (one per app) */
public class DownloadManager {
    private static volatile DownloadManager instance;

    public static DownloadManager getInstance() {
        // Double-checked locking; volatile makes the one instance visible across threads.
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }
}
