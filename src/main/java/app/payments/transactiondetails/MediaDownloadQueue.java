package app.payments.transactiondetails;

import java.util.concurrent.Executor;

/** Where large media downloads (ad videos) are queued: run one after another on the task runner. */
public class MediaDownloadQueue {
    /**
     * Volatile so that a queue written by one thread is seen whole by others. Nothing in this
     * class creates it.
     */
    public static volatile MediaDownloadQueue instance;

    public final AppContext appContext;
    public final Executor taskRunner;
    public final StorageInfo storageInfo;
    public final MediaDownloader mediaDownloader;

    public MediaDownloadQueue(AppContext appContext, Executor taskRunner, StorageInfo storageInfo, MediaDownloader mediaDownloader) {
        this.appContext = appContext;
        this.taskRunner = taskRunner;
        this.storageInfo = storageInfo;
        this.mediaDownloader = mediaDownloader;
    }
}
