package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Told when an image load for a view has finished or failed. */
public interface ImageLoadCallback {
    /**
     * Only success names its view and bitmap; a failure carries neither.
     */
    void onImageLoaded(ImageView imageView, Bitmap bitmap);

    void onLoadFailed();
}
