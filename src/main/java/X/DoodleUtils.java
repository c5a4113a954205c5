package X;

import android.graphics.RectF;

import java.util.Iterator;

/** Small helpers of the doodle code. */
public final class DoodleUtils {
    private DoodleUtils() {}

    public static float heightDividedBy(RectF rect, float divisor) {
        // A zero divisor gives Infinity or NaN, not an exception.
        return rect.height() / divisor;
    }

    /** The iterator's next element, a doodle shape. */
    public static ShapeResult nextShape(Iterator<?> iterator) {
        // Throws ClassCastException when the element is not a ShapeResult.
        return (ShapeResult) iterator.next();
    }
}
