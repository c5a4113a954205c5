package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map copies. */
public final class ArgumentHolder {
    private ArgumentHolder() {}

    /** A mutable copy of the map, in its order. */
    public static <K, V> Map<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
