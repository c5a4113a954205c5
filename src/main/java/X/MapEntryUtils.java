/*
 * Static helpers over raw maps: one returns a map's entry-set iterator, the other a new empty map
 * that keeps insertion order.
 */
package X;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers: entry iterators and new maps. */
public final class MapEntryUtils {
    private MapEntryUtils() {
    }

    public static Iterator entryIterator(Map map) {
        return map.entrySet().iterator();
    }

    public static LinkedHashMap newLinkedHashMap() {
        return new LinkedHashMap();
    }
}
