package X;

import android.net.Uri;
import android.widget.ImageView;

/** Loads images (an integrator's icon) into image views. */
public class ImageLoader {
    public ImageLoader() {
    }

    /** Shows the image at uri, or the placeholder when there is none. */
    public void load(ImageView view, String uri, int placeholderRes) {
        // A null or empty uri shows the placeholder; anything else is parsed and decoded by the
        // view on the calling thread.
        if (uri == null || uri.isEmpty()) {
            view.setImageResource(placeholderRes);
        } else {
            view.setImageURI(Uri.parse(uri));
        }
    }

    /** The context whose content resolver {@link #loadBitmap} reads through; null reads file uris only. */
    public android.content.Context context;

    public ImageLoader(android.content.Context context) {
        this.context = context;
    }

    /** Decodes the image at uri, scaled down by powers of two to about maxWidth x maxHeight. */
    public android.graphics.Bitmap loadBitmap(Uri uri, int maxWidth, int maxHeight) throws java.io.IOException {
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        // The first pass reads only the dimensions, allocating no pixels; its stream is used up,
        // so the second decode opens a new one.
        bounds.inJustDecodeBounds = true;
        try (java.io.InputStream in = open(uri)) {
            android.graphics.BitmapFactory.decodeStream(in, null, bounds);
        }
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inSampleSize = 1;
        // Halves while both sides stay at or above the limits: 4000x3000 at 1000x750 gives 4,
        // decoding 1000x750. Both limits must be positive.
        while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth && bounds.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        try (java.io.InputStream in = open(uri)) {
            android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new java.io.IOException("cannot decode " + uri);
            }
            return bitmap;
        }
    }

    private java.io.InputStream open(Uri uri) throws java.io.IOException {
        if (context != null) {
            java.io.InputStream in = context.getContentResolver().openInputStream(uri);
            // openInputStream can return null; this turns that into an exception.
            if (in == null) {
                throw new java.io.FileNotFoundException(uri.toString());
            }
            return in;
        }
        return new java.io.FileInputStream(uri.getPath());
    }

    /** Loader threads' name, for logs (gallery loaders). */
    public String name;
    /** The handler that results are delivered on. */
    public android.os.Handler resultHandler;
    /** Whether release() was called: no more results are delivered. */
    public boolean released;

    /** A gallery's loader, delivering on the handler; caches and services give it the cache and context. */
    public ImageLoader(android.os.Handler handler, common.MediaCaches caches, DisplayConfig services, String name) {
        this.resultHandler = handler;
        this.name = name;
        this.context = caches.context;
    }

    /** Stops delivering results: pending ones are dropped. */
    public void release() {
        released = true;
        if (resultHandler != null) {
            // A null token removes every pending callback and message on this handler.
            resultHandler.removeCallbacksAndMessages(null);
        }
    }
}
