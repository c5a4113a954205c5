package X;

import android.util.LruCache;

/** A small least-recently-used cache of media types by uri for the composer. */
public final class UriIndexCache extends LruCache<Object, Object> {
    public UriIndexCache(int maxSize) {
        // Without a sizeOf override, maxSize counts entries.
        super(maxSize);
    }
}
