/*
 * Hides the loading header of the listener's activity adapter once the storage list has loaded.
 */
package app.payments.transactiondetails;

import android.view.View;

/** After the storage list is loaded: the loading header goes. */
public class ListReloadRunnable implements Runnable {
    public final StorageUsageListener listener;

    public ListReloadRunnable(StorageUsageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Does nothing when no adapter exists yet or its header is already hidden.
        if (listener.activity.adapter != null && listener.activity.adapter.showLoadingHeader) {
            listener.activity.adapter.setHeaderVisibility(View.GONE);
        }
    }
}
