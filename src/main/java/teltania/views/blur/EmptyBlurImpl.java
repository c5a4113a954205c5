package teltania.views.blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A BlurImpl with the same prepare, blur and release order.
 */
public class EmptyBlurImpl implements BlurImpl {

    @Override
    public native boolean prepare(Context context, Bitmap image, float radius);

    @Override
    public native void release();

    @Override
    public native void blur(Bitmap in, Bitmap out);
}
