package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map copies. */
public final class ArgumentHolder {
    private ArgumentHolder() {}

    /** A mutable copy of the map, in its order. */
    public static <K, V> Map<K, V> copyOf(Map<? extends K, ? extends V> map) {
        // A new LinkedHashMap keeps the source's iteration order, and later writes to it leave the
        // source unchanged.
        return new LinkedHashMap<>(map);
    }

    /** The age-collection helper that the component binds ("ageCollectionHelper"), or null when none is bound. */
    @SuppressWarnings("unchecked")
    public static <T> T get(ViewModelComponent component) {
        Provider<?> binding = component.findBinding("ageCollectionHelper");
        // Returns null instead of throwing when nothing is bound. The cast is unchecked, so a
        // wrong T only fails where the caller uses the value.
        return binding != null ? (T) binding.get() : null;
    }
}
