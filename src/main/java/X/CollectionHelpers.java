/*
 * Hands out an iterator over a map's entries, taken from the map's own entry set.
 */
package X;

import java.util.Iterator;
import java.util.Map;

/** Iteration over maps. */
public final class CollectionHelpers {
    private CollectionHelpers() {}

    public static <K, V> Iterator<Map.Entry<K, V>> entryIterator(Map<K, V> map) {
        return map.entrySet().iterator();
    }
}
