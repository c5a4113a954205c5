package common;

import android.content.Context;

/** The gallery's thumbnail caches: create() gives a screen its own cache. */
public class MediaCaches {
    public final Context context;
    public final android.util.LruCache<Object, android.graphics.Bitmap> thumbnails;

    public MediaCaches(Context context) {
        // Holds at most 64 bitmaps, because each entry counts as one; the least recently used is
        // evicted first.
        this(context, new android.util.LruCache<>(64));
    }

    private MediaCaches(Context context, android.util.LruCache<Object, android.graphics.Bitmap> thumbnails) {
        this.context = context;
        this.thumbnails = thumbnails;
    }

    /** A fresh cache for one screen. */
    public MediaCaches create() {
        // Each call gives a new, empty cache; only the context is shared.
        return new MediaCaches(context);
    }
}
