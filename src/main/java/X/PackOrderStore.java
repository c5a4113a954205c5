package X;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The order the user gave their sticker packs: each pack's position, by the pack's unique key. */
public class PackOrderStore {
    private final Map<String, Integer> positions = new ConcurrentHashMap<>();

    /** Records the order: the keys' positions are their indexes in the list. */
    public void setOrder(List<String> keys) {
        // The old order is dropped entirely, so a key missing from the new list becomes unordered.
        positions.clear();
        for (int i = 0; i < keys.size(); i++) {
            // A key listed twice keeps its last index.
            positions.put(keys.get(i), i);
        }
    }

    /** The pack's position; packs never ordered come after all ordered ones (Integer.MAX_VALUE). */
    public int positionOf(String key) {
        Integer position = positions.get(key);
        return position != null ? position : Integer.MAX_VALUE;
    }
}
