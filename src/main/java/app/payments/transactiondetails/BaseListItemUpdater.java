package app.payments.transactiondetails;

import android.util.LruCache;

/**
 * A bounded cache of items: subclasses say how much room each item takes ({@link #sizeOf}) and
 * hear each item that is replaced or dropped ({@link #onUpdate}).
 */
public class BaseListItemUpdater extends LruCache<Object, Object> {
    public BaseListItemUpdater(int maxSize) {
        super(maxSize);
    }

    @Override
    public int sizeOf(Object key, Object value) {
        // Every item takes one unit, so maxSize counts items: a cache of 20 holds 20 of them.
        return 1;
    }

    @Override
    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        // LruCache calls this after the entry has left the map and outside its lock.
        onUpdate(evicted, key, oldValue, newValue);
    }

    /** Told when an item is evicted (evicted true) or replaced or removed (evicted false). */
    public void onUpdate(boolean evicted, Object key, Object oldValue, Object newValue) {
    }
}
