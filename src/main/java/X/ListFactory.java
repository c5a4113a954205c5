package X;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** List factories from Kotlin's stdlib: sized lists, copies, singletons, listOfNotNull. */
public final class ListFactory extends CollectionSizing {
    private ListFactory() {}

    /** An empty list sized for the source; the int is the decompiler's unused default mask. */
    public static <T> ArrayList<T> newArrayList(Iterable<?> source, int unused) {
        // The int is not read, and sizing comes from CollectionSizing.
        return newArrayListFor(source);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        // Kotlin's toList, which returns a new list rather than a view of items.
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> singletonList(T item) {
        // Read-only: add or set throws UnsupportedOperationException.
        return Collections.singletonList(item);
    }

    /** The array's non-null items. */
    public static <T> List<T> listOfNotNull(T[] items) {
        // Keeps order and returns a new list.
        return ArraysKt.filterNotNull(items);
    }
}
