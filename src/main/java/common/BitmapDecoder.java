package common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes encoded images, scaled down by powers of two to fit a size limit. */
public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    /**
     * The image in bytes, decoded with options and sub-sampled so that neither side exceeds
     * maxSize; null when the bytes are no image.
     */
    public static Bitmap decode(BitmapFactory.Options options, byte[] bytes, int maxSize) {
        // The first pass reads only the image's bounds and decodes no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int sampleSize = 1;
        // 4000x3000 with maxSize 1024: at 2 the width is 2000, at 4 it is 1000x750, so sampleSize
        // is 4. Bytes that are not an image keep 1.
        while (options.outWidth / sampleSize > maxSize || options.outHeight / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // The second pass decodes the pixels at the chosen sample size.
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
