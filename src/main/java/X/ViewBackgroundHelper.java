package X;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;

/** Colours the backgrounds of the home screen's buttons. */
public final class ViewBackgroundHelper {
    private ViewBackgroundHelper() {
    }

    /** Tints the secondary floating button with the theme's background colour. */
    public static void applySecondaryFabBackground(View secondaryFab) {
        TypedValue value = new TypedValue();
        // resolveAttribute gives false when the theme lacks the attribute; the tint is then left
        // as it was.
        if (secondaryFab.getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, value, true)) {
            // data holds the colour once resolving, with references followed, ends at a colour
            // value.
            secondaryFab.setBackgroundTintList(ColorStateList.valueOf(value.data));
        }
    }
}
