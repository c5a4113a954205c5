package common;

import java.util.Collection;

/** Initial capacities for hash maps that will hold a known number of entries. */
public final class CapacityHelper {
    private CapacityHelper() {
    }

    /** A capacity at which a hash map holds as many entries as the collection without rehashing. */
    public static int mapCapacity(Collection<?> collection) {
        int size = collection.size();
        if (size < 3) {
            return size + 1;
        }
        // Dividing by the 0.75 load factor keeps size entries below the resize threshold: 12 gives
        // 17.
        return size < (1 << 30) ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
