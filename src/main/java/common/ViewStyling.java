package common;

import android.view.View;

/** Resets a recycled picker row to its default look: opaque, enabled and tappable. */
public final class ViewStyling {
    private ViewStyling() {
    }

    /**
     * Recycled rows keep the alpha, enabled and clickable state of their last bind, so every bind
     * must reset all three.
     */
    public static void applyDefaults(View view) {
        view.setAlpha(1f);
        view.setEnabled(true);
        view.setClickable(true);
    }
}
