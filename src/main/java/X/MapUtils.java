package X;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's map helpers. */
public final class MapUtils {
    private MapUtils() {}

    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }

    /** A new map with the entries of both; the second wins on equal keys. */
    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> first, Map<? extends K, ? extends V> second) {
        return MapsKt.plus(first, second);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }
}
