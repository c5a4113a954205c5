/*
 * Static wrappers that hand any Iterable to Kotlin's CollectionsKt and return its elements as a
 * read-only list or set.
 */
package X;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's toList and toSet. */
public final class CollectionConversions {
    private CollectionConversions() {}

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /**
     * Which duplicate is kept and the set's order both come from CollectionsKt.toSet.
     */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
