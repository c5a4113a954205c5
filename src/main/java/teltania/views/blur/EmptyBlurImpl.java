package teltania.views.blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A BlurImpl with the same prepare, blur and release order.
 */
public class EmptyBlurImpl implements BlurImpl {

    @Override
    public boolean prepare(Context context, Bitmap image, float radius) {
        // No blur engine: callers fall back to the unblurred picture.
        return false;
    }

    @Override
    public void release() {
        // Nothing was acquired.
    }

    @Override
    public void blur(Bitmap in, Bitmap out) {
        // Without an engine the output is the input, unblurred.
        if (in != out) {
            new android.graphics.Canvas(out).drawBitmap(in, 0, 0, null);
        }
    }
}
