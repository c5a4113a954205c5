package app.payments.transactiondetails;

import android.view.View;

import com.pelnerio.gallerypicker.MediaPreviewActivity;

/**
 * Routes clicks to MediaPreviewActivity.onMenuButtonClicked. The clicked view itself is not used.
 */
public class PreviewMenuClickListener extends ClickListener {
    public final MediaPreviewActivity activity;

    /**
     * Constructs an instance of PreviewMenuClickListener
     * for the MediaPreviewActivity.
     *
     * @param activity The MediaPreviewActivity instance
     */
    public PreviewMenuClickListener(MediaPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClicked(View view) {
        this.activity.onMenuButtonClicked();
    }
}
