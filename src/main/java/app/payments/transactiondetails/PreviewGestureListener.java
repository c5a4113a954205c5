/*
 * Handles gestures and open, close and scroll callbacks for a media preview fragment. Tap
 * callbacks return false. Open and close notify the fragment's preview listener when one is set,
 * then enable or disable the editor's drawing view. Scroll reports the preview item and the
 * controller's position. isTouchInContent tests whether a screen point lands inside the drawing
 * view and is accepted by the editor panel.
 */
package app.payments.transactiondetails;

import android.view.MotionEvent;
import android.view.View;

import com.pelnerio.gallerypicker.MediaPreviewFragment;

public class PreviewGestureListener implements GestureCallback {

    public final MediaPreviewFragment fragment;

    public PreviewGestureListener(MediaPreviewFragment mediaPreviewFragment) {
            this.fragment = mediaPreviewFragment;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }

    public boolean isTouchInContent(float f, float f2) {
        View view = this.fragment.editorPanel.drawingView;
        // The fragment's locationOnScreen array is reused as the output buffer. Screen points
        // become view-local by subtracting it: a view at (100,200) and a touch at (150,260) give
        // (50,60). That point is checked against width and height, edges included, before
        // containsPoint.
        view.getLocationOnScreen(this.fragment.locationOnScreen);
        float f3 = f - ((float) this.fragment.locationOnScreen[0]);
        float f4 = f2 - ((float) this.fragment.locationOnScreen[1]);
        return f3 >= 0.0f && f3 <= ((float) view.getWidth()) && f4 >= 0.0f && f4 <= ((float) view.getHeight()) && this.fragment.editorPanel.containsPoint(f3,
                f4);
    }

    @Override
    public void onOpen() {
        PreviewListener listener = this.fragment.getPreviewListener();
        if (listener != null) {
            listener.onOpen();
        }
        // The drawing view is enabled only between open and close.
        this.fragment.editorPanel.drawingView.setEnabled(true);
    }

    @Override
    public void onClosed() {
        PreviewListener listener = this.fragment.getPreviewListener();
        if (listener != null) {
            listener.onClosed();
        }
        this.fragment.editorPanel.drawingView.setEnabled(false);
    }

    @Override
    public void onScroll() {
        PreviewListener listener = this.fragment.getPreviewListener();
        if (listener != null) {
            listener.onScrolled(this.fragment.previewItem, this.fragment.controller.currentPosition);
        }
    }
}
