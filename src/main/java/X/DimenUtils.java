package X;

import android.view.View;

/** Dimensions in pixels. */
public final class DimenUtils {
    private DimenUtils() {
    }

    /** The margin kept from a screen's edges: 16dp in the view's pixels. */
    public static int getEdgeMargin(View view) {
        // Example: at density 2.75, 16 × 2.75 = 44 pixels; the value is rounded, not truncated.
        return Math.round(16 * view.getResources().getDisplayMetrics().density);
    }
}
