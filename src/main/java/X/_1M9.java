package X;

import android.app.Activity;

/** Window colours of a screen. */
public final class _1M9 {

    private _1M9() {
    }

    /** Colours the screen's status bar. */
    public static void A05(Activity activity, int color) {
        // color is an ARGB value, not a resource id.
        activity.getWindow().setStatusBarColor(color);
    }
}
