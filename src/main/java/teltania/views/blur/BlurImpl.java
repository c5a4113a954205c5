package teltania.views.blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Order of use: prepare first, then blur, then release.
 */
interface BlurImpl {
    // init env here
    boolean prepare(Context context, Bitmap image, float radius);

    // blur bitmap
    void blur(Bitmap in, Bitmap out);

    // release res
    void release();
}
