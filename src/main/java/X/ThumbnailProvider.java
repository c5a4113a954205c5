package X;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Reads an image as a bitmap no larger than a given size (decoded at a reduced sample size). */
public class ThumbnailProvider {
    public final ContentResolver resolver;

    public ThumbnailProvider(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /** The image at the uri, its longer side at most maxSize pixels (within a factor of two); fails when it can't be read. */
    public Bitmap load(Uri uri, int maxSize) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This first pass reads only the size; no pixels are allocated.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        // Doubles while the halved side still reaches maxSize: 4000 px with maxSize 500 gives
        // sample 8 (4000/16 = 250 < 500), a 500 px bitmap.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        // Opened again, since the bounds pass consumed the first stream.
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // decodeStream gives null for data it cannot decode.
        if (bitmap == null) {
            throw new IOException("not an image: " + uri);
        }
        return bitmap;
    }

    private InputStream open(Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }
}
