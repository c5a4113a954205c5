package X;

import android.graphics.RectF;

/** Geometry helpers shared with the GL drawing code. */
public final class OpenGLUtils {
    /**
     * Static helpers only; the private constructor keeps the class from being instantiated.
     */
    private OpenGLUtils() {}

    public static RectF rectF(float left, float top, float right, float bottom) {
        return new RectF(left, top, right, bottom);
    }
}
