package app.payments.transactiondetails;

import android.graphics.Bitmap;

/** A thumbnail that can be loaded: its cache key and the work that decodes it. */
public interface ThumbnailSource {
    /** The key the thumbnail is cached under. */
    String getKey();

    /** Decodes the thumbnail (off the main thread); null when there is none. */
    Bitmap loadBitmap();
}
