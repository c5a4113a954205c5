package common;

import android.app.Activity;
import android.graphics.Point;

/** Reads an activity's display. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** The activity's display size in pixels, written into size. */
    public static void getSize(Activity activity, Point size) {
        // The size follows the current rotation and leaves out system decorations such as the
        // navigation bar.
        activity.getWindowManager().getDefaultDisplay().getSize(size);
    }
}
