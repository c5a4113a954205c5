/*
 * Updates a media preview activity when the pager settles on a new page. Scroll and scroll-state
 * callbacks are ignored.
 */
package app.payments.transactiondetails;

import com.pelnerio.gallerypicker.MediaPreviewActivity;

public class PreviewPageChangeListener implements PageChangeListener {
    public final MediaPreviewActivity activity;

    /**
     * Constructs a PreviewPageChangeListener instance for
     * the MediaPreviewActivity.
     *
     * @param activity The MediaPreviewActivity instance
     */
    public PreviewPageChangeListener(MediaPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int pos) {
        // The media for the new position is looked up in the pager adapter and shown before the
        // thumbnail strip and the controls are refreshed.
        this.activity.showMedia(this.activity.pagerAdapter.getMediaAt(pos));
        this.activity.refreshThumbnails();
        this.activity.refreshControls();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
