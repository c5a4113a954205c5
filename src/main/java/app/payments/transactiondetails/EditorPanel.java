package app.payments.transactiondetails;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** The drawing layer of a media preview page (over its picture) and the editor's toolbar. */
public class EditorPanel {
    public final ImageView drawingView;
    public final View toolbarView;

    public EditorPanel(ImageView drawingView, View toolbarView) {
        this.drawingView = drawingView;
        this.toolbarView = toolbarView;
    }

    /** Whether the point (in the drawing view's coordinates) lies on the picture shown. */
    public boolean containsPoint(float x, float y) {
        Drawable picture = drawingView.getDrawable();
        if (picture == null) {
            // With no drawable, there is nothing to hit.
            return false;
        }
        // The intrinsic bounds, mapped through the image matrix and shifted by padding, give where
        // the picture is drawn. A point on padding or an empty margin misses.
        RectF shown = new RectF(0, 0, picture.getIntrinsicWidth(), picture.getIntrinsicHeight());
        drawingView.getImageMatrix().mapRect(shown);
        shown.offset(drawingView.getPaddingLeft(), drawingView.getPaddingTop());
        return shown.contains(x, y);
    }
}
