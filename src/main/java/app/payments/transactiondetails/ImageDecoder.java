package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Decodes a picture from a file descriptor, scaled down by powers of two to fit the limits; also
 * tells payment (UPI) links from other links.
 */
public final class ImageDecoder {
    private ImageDecoder() {
    }

    /**
     * Decodes the picture so that its longer side is about maxSide and it has no more than
     * maxPixels pixels; null when the descriptor is null or holds no picture. Closes the
     * descriptor.
     */
    public static Bitmap decodeFromDescriptor(int maxSide, int maxPixels, ParcelFileDescriptor pfd) {
        if (pfd == null) {
            return null;
        }
        try {
            FileDescriptor fd = pfd.getFileDescriptor();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size, so no pixels are allocated yet.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(fd, null, options);
            // A zero or negative size means the descriptor holds no picture that can be decoded.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight, maxSide, maxPixels);
            // This has to be reset; left true, the second decode would also return only the size.
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFileDescriptor(fd, null, options);
        } finally {
            try {
                // The descriptor is always closed, whether the decode succeeds, returns null or
                // throws.
                pfd.close();
            } catch (IOException ignored) {
                // Nothing to do: the picture has been read or could not be.
            }
        }
    }

    /** The power of two by which a width x height picture is divided to fit both limits. */
    public static int sampleSize(int width, int height, int maxSide, int maxPixels) {
        // For example, 4000×3000 with maxSide 1000 and maxPixels 1,000,000 ends at 4, giving a
        // 1000×750 picture. A zero or negative limit is not applied.
        int sample = 1;
        // The cast to long keeps the product of width and height from overflowing int for large
        // pictures.
        while ((maxSide > 0 && Math.max(width, height) / (sample * 2) >= maxSide)
                || (maxPixels > 0 && (long) (width / sample) * (height / sample) > maxPixels)) {
            sample *= 2;
        }
        return sample;
    }

    /** Whether the text is a UPI payment link ("upi://pay?..."), in any letter case. */
    public static boolean isPaymentLink(String link) {
        // A fixed locale is used, so case folding does not change with the user's language.
        return link != null && link.toLowerCase(java.util.Locale.US).startsWith("upi://pay");
    }
}
