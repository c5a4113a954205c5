package app.payments.transactiondetails;

import android.graphics.Bitmap;

import com.pelnerio.gallerypicker.MediaPreviewActivity;

public class BitmapSizeCalculator extends BaseListItemUpdater {
    public BitmapSizeCalculator(final MediaPreviewActivity activity, int cacheSizeInKb) {
        super(cacheSizeInKb);
    }

    /**
     * Sizes are counted in kilobytes to match cacheSizeInKb. A 1,048,576-byte bitmap counts as
     * 1024, and anything under 1024 bytes counts as 0.
     */
    @Override
    public int sizeOf(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        // return the size in kilobytes
        return bitmap.getByteCount() >> 10;
    }

    /** The cached thumbnail under the key, or null. */
    public Bitmap get(String key) {
        return (Bitmap) super.get(key);
    }
}
