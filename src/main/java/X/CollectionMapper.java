package X;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's take, as a limit on a list. */
public final class CollectionMapper {
    private CollectionMapper() {}

    /** The first count items. */
    public static <T> List<T> limit(Iterable<? extends T> items, int count) {
        // A count above the size gives all items; a negative count throws
        // IllegalArgumentException.
        return CollectionsKt.take(items, count);
    }

    /** The gap rules' chats (mapping 10) ordered by their position in the inbox. */
    @SuppressWarnings("unchecked")
    public static java.util.List<Object> map(java.util.Collection<?> items, int mapping) {
        // Sorted on a copy, so the input is left as it was.
        java.util.List<Object> sorted = new java.util.ArrayList<>(items);
        if (mapping == 10) {
            // The sort is stable, so chats at the same position keep their input order; an item of
            // another type throws ClassCastException.
            sorted.sort(java.util.Comparator.comparingInt(item -> ((ThreadSnapshot) item).position));
            return sorted;
        }
        throw new IllegalArgumentException("no mapping " + mapping);
    }
}
