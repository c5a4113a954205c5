package app.payments.transactiondetails;

import android.graphics.Bitmap;

/** Told when a video is ready and when its first frame (and so its size) is known. */
public interface VideoDimensionsListener {
    void onReady();

    /**
     * fromCache is true when the frame came from the cache.
     */
    void onThumbnailReady(Bitmap bitmap, boolean fromCache);
}
