package X;

import java.util.List;

/** Iterable to list, as Kotlin's toList. */
public final class IterableConversions {
    private IterableConversions() {}

    public static List toList(Iterable iterable) {
        // Builds a new list in iteration order; an empty iterable gives an empty list.
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
