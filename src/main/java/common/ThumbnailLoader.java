package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Makes small JPEG pictures of images, read from their uri and scaled down while decoding. */
public final class ThumbnailLoader {
    public final Context context;

    public ThumbnailLoader(Context context) {
        this.context = context;
    }

    /** The image at uri scaled to fit width x height, as JPEG bytes; null when it cannot be read. */
    public byte[] loadThumbnailBytes(Uri uri, int width, int height, int flags) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the dimensions and allocates no pixels.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles while the next halving still covers both targets, so the result stays at or
            // above width x height when the source is. E.g. 4000x3000 to 500x500: 2, then 4
            // (1000x750); 8 would give 500x375, below 500.
            while (bounds.outWidth / (options.inSampleSize * 2) >= width && bounds.outHeight / (options.inSampleSize * 2) >= height) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            // Reopened because the first decode consumed the stream.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                // Null when the data is no decodable image.
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return out.toByteArray();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
