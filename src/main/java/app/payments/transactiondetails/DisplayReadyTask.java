package app.payments.transactiondetails;

/** Tells the queue's listener (on the main thread) that an ad is ready to show. */
public class DisplayReadyTask implements Runnable {
    public final StatusAdQueue queue;
    public final StatusAd ad;

    public DisplayReadyTask(StatusAdQueue queue, StatusAd ad) {
        this.queue = queue;
        this.ad = ad;
    }

    @Override
    public void run() {
        // The listener is read when the task runs, so one removed before then gets nothing.
        StatusAdQueue.Listener listener = queue.listener;
        if (listener != null) {
            listener.onAdReady(ad);
        }
    }
}
