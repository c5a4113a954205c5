package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds maps from pairs. */
public final class MapHelpers {
    private MapHelpers() {}

    /** A map of the pairs' first to second values, in order (later pairs replace earlier ones). */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> mapOfPairs(NameValuePair<K, V>[] pairs) {
        // A LinkedHashMap, so the result iterates in the pairs' order; a repeated key keeps its
        // first position.
        Map<K, V> map = new LinkedHashMap<>();
        // An empty array gives an empty map; a null array throws NullPointerException.
        for (NameValuePair<K, V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
