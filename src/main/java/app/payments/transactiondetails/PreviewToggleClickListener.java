package app.payments.transactiondetails;

import android.view.View;

import com.pelnerio.gallerypicker.MediaPreviewActivity;

/**
 * Routes clicks to MediaPreviewActivity.onToggleButtonClicked. The clicked view itself is not
 * used.
 */
public class PreviewToggleClickListener extends ClickListener {
    public final MediaPreviewActivity activity;

    /**
     * Constructs an instance of PreviewToggleClickListener
     * for the MediaPreviewActivity.
     *
     * @param activity The MediaPreviewActivity instance
     */
    public PreviewToggleClickListener(MediaPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClicked(View view) {
        this.activity.onToggleButtonClicked();
    }
}
