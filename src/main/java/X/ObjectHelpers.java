/*
 * Two static helpers: an empty JSONObject, and an iterator's next element as a map entry.
 */
package X;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/** Small object helpers of the network clients. */
public final class ObjectHelpers {
    private ObjectHelpers() {}

    @SuppressWarnings("unchecked")
    public static <K, V> Map.Entry<K, V> nextEntry(Iterator<?> iterator) {
        // Only the Map.Entry type is checked here; the key and value types are not.
        return (Map.Entry<K, V>) iterator.next();
    }

    public static JSONObject newJsonObject() {
        return new JSONObject();
    }
}
