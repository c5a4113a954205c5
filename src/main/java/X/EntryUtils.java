package X;

import java.util.Iterator;
import java.util.Map;

/** Reads map entries from an iterator. */
public final class EntryUtils {
    private EntryUtils() {
    }

    public static Map.Entry nextEntry(Iterator entries) {
        // Throws NoSuchElementException when no entry is left, ClassCastException when the element
        // is not a Map.Entry.
        return (Map.Entry) entries.next();
    }
}
