package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** New maps that keep their insertion order. */
public final class MapFactory {
    private MapFactory() {
    }

    /**
     * Iteration follows insertion order; putting an existing key again keeps its place.
     */
    public static <K, V> Map<K, V> newMap() {
        return new LinkedHashMap<>();
    }
}
