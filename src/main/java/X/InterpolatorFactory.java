package X;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** Animation timing curves. */
public class InterpolatorFactory {
    /** The cubic Bézier curve through (x1, y1) and (x2, y2). */
    public static Interpolator create(float x1, float y1, float x2, float y2) {
        // The curve runs from (0,0) to (1,1); control points that make it double back in x throw.
        return new PathInterpolator(x1, y1, x2, y2);
    }
}
