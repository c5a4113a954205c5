package X;

import android.view.View;
import android.view.ViewGroup;

/** Layout parameter helpers. */
public final class LayoutParamsUtils {
    private LayoutParamsUtils() {
    }

    /** The view's layout params as margin params (the view must be in a layout that uses them). */
    public static ViewGroup.MarginLayoutParams getMarginLayoutParams(View view) {
        // Throws ClassCastException for params of another kind, and gives null when the view has
        // no params yet.
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }
}
