package app.payments.transactiondetails;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The buffered status ads: those whose assets are downloading (pending) and those ready to show.
 * Its owner tells the listener, on the main thread, when an ad became ready or failed.
 */
public class StatusAdQueue {
    /** Told on the main thread about the ads that became ready or failed. */
    public interface Listener {
        void onAdReady(StatusAd ad);

        void onAdFailed(StatusAd ad);
    }

    public final StatusAdBufferManager owner;
    /**
     * These sets keep insertion order, so ads are iterated in the order they were added.
     */
    public final Set<StatusAd> pendingAds = new LinkedHashSet<>();
    public final Set<StatusAd> readyAds = new LinkedHashSet<>();
    /**
     * This is volatile so a listener set on one thread is seen by the others.
     */
    public volatile Listener listener;

    public StatusAdQueue(StatusAdBufferManager owner) {
        this.owner = owner;
    }

    /** The ads pending or ready. */
    public synchronized int size() {
        return pendingAds.size() + readyAds.size();
    }

    /** Whether the ad is pending or ready. */
    public synchronized boolean contains(StatusAd ad) {
        return pendingAds.contains(ad) || readyAds.contains(ad);
    }
}
