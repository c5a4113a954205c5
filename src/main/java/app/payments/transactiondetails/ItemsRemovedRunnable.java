package app.payments.transactiondetails;

import com.pelnerio.status.playback.fragment.StatusPlaybackContactFragment;

import java.util.Collection;

/** After own statuses were removed: moves the page's current index to where it now is and reloads the page. */
public class ItemsRemovedRunnable implements Runnable {
    public final ContactPlaybackListObserver observer;
    public final Collection<PaymentMessage> removed;
    public final int newIndex;

    public ItemsRemovedRunnable(ContactPlaybackListObserver observer, Collection<PaymentMessage> removed, int newIndex) {
        this.observer = observer;
        this.removed = removed;
        this.newIndex = newIndex;
    }

    @Override
    public void run() {
        StatusPlaybackContactFragment page = observer.contactFragment;
        int count = page.statusMessages == null ? 0 : page.statusMessages.size();
        // The index is clamped into the list. For example, newIndex 5 with 3 statuses gives 2, and
        // an empty or missing list gives 0.
        page.currentIndex = Math.max(0, Math.min(newIndex, count - 1));
        page.refreshStatuses();
    }
}
