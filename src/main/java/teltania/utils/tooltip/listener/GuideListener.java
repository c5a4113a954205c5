package teltania.utils.tooltip.listener;

import android.view.View;

/**
 * Implementations get the view handed over when a guide is dismissed.
 */
public interface GuideListener {
    /**
     * Called when the guide is dismissed.
     *
     * @param view    View passed along with the dismissal.
     */
    void onDismiss(View view);
}
