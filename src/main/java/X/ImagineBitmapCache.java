package X;

import android.graphics.Bitmap;
import android.util.LruCache;

/** The decoded Imagine images by image id, kept up to an eighth of the app's memory. */
public final class ImagineBitmapCache {
    public final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            // Kilobytes, like the cap: 256 MB of max memory gives 32768 KB; bitmaps under 1 KB
            // count as 0.
            return bitmap.getByteCount() / 1024;
        }
    };
}
