package X;

import android.view.View;
import android.view.ViewGroup;

/** Reads and writes a view's margins (views whose layout params have none count as all 0). */
public final class ViewMargins {
    private ViewMargins() {}

    public static MarginInsets getMargins(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            return new MarginInsets(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        }
        return new MarginInsets(0, 0, 0, 0);
    }

    /** Sets the margins when the view's layout params have margins. */
    public static void setMargins(View view, MarginInsets insets) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(insets.left, insets.top, insets.right, insets.bottom);
            view.setLayoutParams(params);
        }
    }
}
