package app.payments.transactiondetails;

import android.view.View;

import com.pelnerio.gallerypicker.MediaPreviewActivity;

/** The media preview's paging and controls, as its pages see them. */
public class PreviewController {
    public final MediaPreviewActivity activity;
    /** The page shown now. */
    public int currentPosition;
    /** The state of the last drag of the pages (0: settled). */
    public int dragState;

    public PreviewController(MediaPreviewActivity activity) {
        this.activity = activity;
        // Copies the activity's position once; later changes in the activity are not seen unless
        // currentPosition is set here.
        this.currentPosition = activity.currentPosition;
    }

    public boolean canGoPrevious() {
        return currentPosition > 0;
    }

    public boolean canGoNext() {
        // False when no media list is set; with a list of 5, next is allowed up to position 3.
        return activity.mediaUris != null && currentPosition < activity.mediaUris.size() - 1;
    }

    public void showControls(boolean animate) {
        activity.controlsLayout.setVisibility(View.VISIBLE);
    }

    public void hideControls(boolean animate) {
        activity.controlsLayout.setVisibility(View.GONE);
    }

    /** Back to rest: no drag, controls shown. */
    public void reset() {
        dragState = 0;
        showControls(false);
    }
}
