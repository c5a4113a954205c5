package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** Makes maps sized to hold another map's entries without rehashing. */
public final class MapSizing {
    private MapSizing() {
    }

    public static LinkedHashMap newLinkedHashMapFor(Map source) {
        // The capacity covers the load factor; for example, 24 entries give 33, and 11 or fewer
        // get the floor of 16.
        return new LinkedHashMap(Math.max(16, (int) (source.size() / 0.75f) + 1));
    }
}
