/*
 * Reacts to slide, drag and dismiss events on a media preview fragment. It forwards them to the
 * fragment's preview listener and shows, hides or resets the controls on the fragment's
 * controller. Close, hide and show are ignored, and fling returns false.
 */
package app.payments.transactiondetails;

import android.view.View;
import com.pelnerio.gallerypicker.MediaPreviewFragment;

public class MediaPreviewFragmentListener implements FragmentListener {
    public final MediaPreviewFragment fragment;

    public MediaPreviewFragmentListener(MediaPreviewFragment mediaPreviewFragment) {
        this.fragment = mediaPreviewFragment;
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onDismiss() {
        this.fragment.controller.reset();
    }

    @Override
    public boolean onFling(GestureEvent event, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSlideStart() {
        this.fragment.getPreviewListener().onSlideStart();
        this.fragment.controller.showControls(true);
    }

    @Override
    public void onSlideEnd() {
        this.fragment.getPreviewListener().onSlideEnd();
        boolean z = true;
        // z stays true only while the editor toolbar is visible, so the controller is reset only
        // when that toolbar is not visible.
        if (this.fragment.editorPanel.toolbarView.getVisibility() != View.VISIBLE) {
            z = false;
        }
        if (!z) {
            this.fragment.controller.reset();
        }
    }

    @Override
    public void onEndDrag() {
        PreviewController controller = this.fragment.controller;
        boolean canPrevious = controller.canGoPrevious();
        boolean canNext = controller.canGoNext();
        // Controls are hidden only when the controller can move both back and forward. At either
        // end they are shown.
        if (canPrevious && canNext) {
            this.fragment.controller.hideControls(false);
        } else {
            this.fragment.controller.showControls(true);
        }
        // The controller's dragState is reported after the controls have been updated.
        this.fragment.getPreviewListener().onDragEnded(
                this.fragment.controller.
                        dragState);
    }
}
