package app.payments.transactiondetails;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a click coming right after the previous one, so a double tap does
 * not run an action twice. Subclasses override {@link #onSingleClick(View)} or
 * {@link #onViewClicked(View)}; overriding onClick itself skips the filter.
 */
public abstract class ClickListener implements View.OnClickListener {
    /** Clicks closer together than this are taken as one. */
    private static final long MIN_INTERVAL_MS = 500;

    private long lastClickTime;

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // 0 means no click yet; elapsedRealtime ignores clock changes. Clicks at 1000 and 1300 ms:
        // the second is dropped.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        // Only accepted clicks restart the interval, so steady taps every 300 ms let every other
        // one through.
        lastClickTime = now;
        onSingleClick(view);
    }

    /** Runs for each click that is not a repeat. */
    public void onSingleClick(View view) {
        onViewClicked(view);
    }

    /** Runs for each click that is not a repeat (when onSingleClick is not overridden). */
    public void onViewClicked(View view) {
    }
}
