package app.payments.transactiondetails;

/** Tells the queue's listener (on the main thread) that an ad's assets could not be downloaded. */
public class DownloadErrorTask implements Runnable {
    public final StatusAdQueue queue;
    public final StatusAd ad;

    public DownloadErrorTask(StatusAdQueue queue, StatusAd ad) {
        this.queue = queue;
        this.ad = ad;
    }

    @Override
    public void run() {
        // The listener is read at run time; with none set, the failure is dropped.
        StatusAdQueue.Listener listener = queue.listener;
        if (listener != null) {
            listener.onAdFailed(ad);
        }
    }
}
