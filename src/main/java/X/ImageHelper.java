package X;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

/** Decoding and encoding images for thumbnails. */
public final class ImageHelper {
    private ImageHelper() {
    }

    /** The image in the file (the first frame of a GIF), or null when it can't be decoded. */
    public static Bitmap decodeFile(File file) {
        // BitmapFactory returns null instead of throwing when the file is missing or not an image.
        return BitmapFactory.decodeFile(file.getPath());
    }

    /** The bitmap as JPEG bytes at the quality (0-100); null for no bitmap. */
    public static byte[] compress(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A quality outside 0-100 makes compress throw IllegalArgumentException.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
