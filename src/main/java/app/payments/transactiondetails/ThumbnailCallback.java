package app.payments.transactiondetails;

import android.graphics.Bitmap;

/** Told about one thumbnail load: reset before it starts, then the loaded bitmap. */
public interface ThumbnailCallback {
    /**
     * Called before the load starts, so the holder can clear what it showed before.
     */
    void reset();

    /** The bitmap; ignoreAnimation is true for cache hits, shown without a fade. */
    void onBitmapLoaded(Bitmap bitmap, boolean ignoreAnimation);
}
