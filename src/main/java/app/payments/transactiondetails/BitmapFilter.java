package app.payments.transactiondetails;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/** Redraws a bitmap with one of the preview's filters (0 none, 1 black and white, 2 sepia). */
public class BitmapFilter {
    /** The filter's colour matrix, or null for none. */
    public ColorMatrix matrix;

    /** Chooses the filter by its index; the other arguments are the edit and the screen's resources. */
    public void configure(Object editData, Context context, Object services, Object filterResources, Object strings,
            int filterIndex) {
        // Any index other than 0 and 2 gets black and white.
        if (filterIndex == 0) {
            matrix = null;
            return;
        }
        matrix = new ColorMatrix();
        // Both filters start from zero saturation: grey first, then sepia tints the grey.
        matrix.setSaturation(0f);
        if (filterIndex == 2) {
            ColorMatrix sepia = new ColorMatrix();
            // Sepia keeps red, scales green to 95% and blue to 82%: a mid grey of 128 becomes
            // about 128, 122, 105.
            sepia.setScale(1f, 0.95f, 0.82f, 1f);
            matrix.postConcat(sepia);
        }
    }

    /** Draws the (mutable) bitmap over itself through the filter. */
    public void apply(Bitmap bitmap, int rotation, boolean flipHorizontal, boolean flipVertical) {
        // Rotation and flips are not used here; with no filter the bitmap is left as it is.
        if (matrix == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // The bitmap is drawn onto its own canvas, so it is copied first to read from; a null
        // config falls back to ARGB_8888.
        Bitmap source = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
        new Canvas(bitmap).drawBitmap(source, 0, 0, paint);
        // The copy is needed only for the draw and is freed at once.
        source.recycle();
    }
}
