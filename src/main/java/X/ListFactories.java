package X;

import java.util.ArrayList;
import java.util.List;

/** Builds lists of rows. */
public final class ListFactories {
    private ListFactories() {
    }

    /** The non-null items, in order (Kotlin's listOfNotNull). */
    public static List ofNonNull(Object[] items) {
        // Returns a fresh list on each call, keeping order and skipping null items. A null array
        // throws.
        List<Object> out = new ArrayList<>();
        for (Object item : items) {
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }
}
