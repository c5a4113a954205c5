/*
 * Gives a view a FrameLayout gravity by reusing or converting its layout params, then setting them
 * back on the view so its parent lays it out again.
 */
package X;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Places a child of a FrameLayout by gravity. */
public final class GravityHelper {
    private GravityHelper() {
    }

    /** Sets the child's layout gravity, keeping its size and margins. */
    public static void A1H(View child, int gravity) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        FrameLayout.LayoutParams frameParams;
        if (params instanceof FrameLayout.LayoutParams) {
            frameParams = (FrameLayout.LayoutParams) params;
        } else if (params instanceof ViewGroup.MarginLayoutParams) {
            // Margin params are copied with their margins. Plain params keep only their width and
            // height, and a view with no params gets wrap-content on both sides.
            frameParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) params);
        } else if (params != null) {
            frameParams = new FrameLayout.LayoutParams(params);
        } else {
            frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        frameParams.gravity = gravity;
        // This call is needed even when the params were edited in place, because setting them is
        // what makes the view lay out again.
        child.setLayoutParams(frameParams);
    }
}
