/*
 * Waits until a composer page's root view has laid out a doodle view with a width, then adds the
 * shape to it through a new DoodleController and stops listening.
 */
package X;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.lanvedor.mediacomposer.doodle.DoodleView;

/** Puts a shape on a composer page's doodle once the page's root view is laid out, then stops listening. */
public final class ShapeLayoutListener implements View.OnLayoutChangeListener {
    public final Drawable shape;
    public final Object fragment;
    public final int variant;

    public ShapeLayoutListener(Drawable shape, Object fragment, int variant) {
        this.shape = shape;
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        DoodleView doodle = view.findViewById(com.pelnerio.R.id.doodle_view);
        // A layout pass where the doodle is absent or has no width yet is ignored and the listener
        // stays registered, so the shape is not placed at zero size.
        if (doodle == null || doodle.getWidth() == 0) {
            return;
        }
        // The listener is removed before the shape is added, so the shape is added only once even
        // if adding it causes another layout.
        view.removeOnLayoutChangeListener(this);
        DoodleController.addShape(new DoodleController(doodle, view), shape);
    }
}
