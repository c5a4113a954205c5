package X;

import java.util.Comparator;
import java.util.List;

/** Sorts lists in place (Kotlin's sortWith). */
public final class ListSorter {
    private ListSorter() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void sort(List list, Comparator comparator) {
        // A null comparator sorts by natural order. An unmodifiable list throws
        // UnsupportedOperationException.
        list.sort(comparator);
    }
}
