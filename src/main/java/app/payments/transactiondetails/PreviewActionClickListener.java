package app.payments.transactiondetails;

import android.view.View;

import com.pelnerio.gallerypicker.MediaPreviewActivity;

/**
 * Routes clicks to MediaPreviewActivity.onActionButtonClicked. The clicked view itself is not
 * used.
 */
public class PreviewActionClickListener extends ClickListener {
    public final MediaPreviewActivity activity;

    /**
     * Constructs an instance of PreviewActionClickListener
     * for the MediaPreviewActivity.
     *
     * @param activity The MediaPreviewActivity instance
     */
    public PreviewActionClickListener(MediaPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClicked(View view) {
        this.activity.onActionButtonClicked();
    }
}
