package X;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's map helpers. */
public final class MapUtils {
    private MapUtils() {}

    /**
     * The shared empty singleton; no map is made per call.
     */
    public static EmptyMapInstance emptyMap() {
        return EmptyMapInstance.INSTANCE;
    }

    /** A new map with the entries of both; the second wins on equal keys. */
    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> first, Map<? extends K, ? extends V> second) {
        return MapsKt.plus(first, second);
    }

    /**
     * Null counts as empty, so callers need no null check.
     */
    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    /** The map, read through getValue with the default function's value for missing keys (Kotlin's withDefault). */
    public static <K, V> Map<K, V> wrap(Map<K, V> map, kotlin.jvm.functions.Function1<? super K, ? extends V> defaultValue) {
        // Writes go through to the given map. Only getValue applies the default; a plain get still
        // gives null for missing keys, and defaults are never stored.
        return kotlin.collections.MapsKt.withDefaultMutable(map, defaultValue);
    }
}
