package X;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Loads and caches the thumbnails of gallery media; one instance serves the app, released when a gallery closes. */
public class MediaLoader {
    private static MediaLoader instance;

    /** Thumbnails by their media item's cache id, bounded by their size in kilobytes. */
    public final LruCache<String, Bitmap> thumbnails = new LruCache<String, Bitmap>(8 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            // Sizes in kilobytes match the 8 * 1024 limit (about 8 MB); at least 1 so tiny bitmaps
            // still count.
            return Math.max(1, value.getByteCount() / 1024);
        }
    };

    /**
     * Synchronized so two first callers cannot each build a cache.
     */
    public static synchronized MediaLoader getInstance() {
        if (instance == null) {
            instance = new MediaLoader();
        }
        return instance;
    }

    /** Drops the cached thumbnails. */
    public void release() {
        thumbnails.evictAll();
    }
}
