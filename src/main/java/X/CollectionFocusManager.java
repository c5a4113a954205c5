package X;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers which item of a list had focus and where each item stands, so that the focus can be
 * given back to the same item after the list is rebuilt. Reads and writes lock on the manager.
 */
public class CollectionFocusManager {
    public final ScrollDispatcher scrollDispatcher;
    /** The remembered focus, or null. */
    public FocusState focusState;
    private final Map<String, ItemRange> ranges = new HashMap<>();

    public CollectionFocusManager(ScrollDispatcher scrollDispatcher) {
        this.scrollDispatcher = scrollDispatcher;
    }

    /** Records the positions of the item with the given id. */
    public synchronized void putRange(String id, ItemRange range) {
        ranges.put(id, range);
    }

    /** Remembers the item with the given id as the focused one. */
    public synchronized void setFocus(String id) {
        // Replaces the earlier focus; the id does not need a recorded range.
        focusState = new FocusState(id);
    }

    /** The positions of the item with the id, or null when the list does not hold it. */
    public static ItemRange findRange(CollectionFocusManager manager, String id) {
        // Locks the same monitor as the synchronized methods, so a read sees completed writes.
        synchronized (manager) {
            return manager.ranges.get(id);
        }
    }

    /** Whether the position offset from the range's start still lies inside the range. */
    public static boolean isIndexInRange(ItemRange range, int offset) {
        // A missing item or a negative offset counts as out of range.
        if (range == null || offset < 0) {
            return false;
        }
        // For example, with start 4 and end 7, offsets 0 to 2 are inside and 3 is not, since the
        // end is exclusive.
        int index = range.startIndex + offset;
        return index < range.endIndex;
    }
}
