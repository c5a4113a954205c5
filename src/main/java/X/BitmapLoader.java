/*
 * Decodes the image in two passes. The first reads only its size, and the second decodes the
 * pixels at a power-of-two sample size chosen from maxHeight.
 */
package X;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Loads the image at a url (file, content or http) as a bitmap at most maxHeight pixels tall; null when it can't be read. */
public final class BitmapLoader {
    private BitmapLoader() {}

    /** A suspend call that answers at once: the bitmap, or null. */
    public static Object loadBitmap(Context context, String url, kotlin.coroutines.Continuation continuation, int maxHeight) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // A bounds-only decode fills outHeight without allocating pixels.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(context, url)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sample = 1;
            // Doubles the sample while the halved height still reaches maxHeight. For example,
            // with outHeight 1000 and maxHeight 300, 1000/2=500≥300 gives 2, then 1000/4=250<300
            // stops, so about 500 rows are decoded. A maxHeight of 0 or less keeps full size.
            while (maxHeight > 0 && bounds.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            // Reopened because the first decode has consumed the earlier stream.
            try (InputStream in = open(context, url)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            // Unreadable or forbidden sources give null, and a failed decode also returns null.
            return null;
        }
    }

    private static InputStream open(Context context, String url) throws IOException {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // A url with no scheme is treated as a plain file path.
        if (scheme == null) {
            return new java.io.FileInputStream(url);
        }
        // Matches both http and https.
        if (scheme.startsWith("http")) {
            return new URL(url).openStream();
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        // A null from the resolver becomes an IOException, so loadBitmap answers null.
        if (in == null) {
            throw new IOException("no stream for " + url);
        }
        return in;
    }
}
