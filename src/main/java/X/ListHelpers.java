package X;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** List helpers: sized lists, listOf and a filter step. */
public final class ListHelpers extends CollectionSizing {
    private ListHelpers() {}

    /** An empty list sized for the source; the int is the decompiler's unused default mask. */
    public static <T> ArrayList<T> newArrayListSized(Iterable<?> source, int unused) {
        return newArrayListFor(source);
    }

    /** Adds the item unless the flag says it was already present (a filterNot step). */
    public static void A1U(Object item, ArrayList<Object> list, int present) {
        // Zero means the item is absent, so it is added. Any nonzero flag skips it.
        if (present == 0) {
            list.add(item);
        }
    }

    public static <T> List<T> listOf(T item) {
        // A read-only list holding one item.
        return java.util.Collections.singletonList(item);
    }

    /** The items, in order. */
    public static <T> List<T> itemsOf(List<T> items) {
        // Returns the same list, not a copy, so changes to it show through.
        return items;
    }
}
