package X;

import android.graphics.Rect;

/** Drawing scratch objects shared on the main thread. */
public class DrawingHelper {
    /** A rectangle reused for bounds computations on the main thread. */
    public static final Rect sharedRect = new Rect();
}
