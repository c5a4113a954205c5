package X;

import java.util.List;
import java.util.Set;

/** Builds lists without repeated keys. */
public final class DistinctUtils {
    private DistinctUtils() {}

    /** Adds item to list unless its key was seen before; seen records the keys. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addUnique(Object key, Object item, Set seen, List list) {
        // Set.add returns false for a key already seen, so only the first item for each key is
        // kept.
        if (seen.add(key)) {
            list.add(item);
        }
    }
}
