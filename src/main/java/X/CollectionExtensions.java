/*
 * Static forwarders for sized lists, set conversion and last-element lookup. Sizing reuses the
 * inherited CollectionSizing helpers, and the private constructor keeps the class from being
 * instantiated.
 */
package X;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin collection extensions: sized lists, toSet, lastOrNull. */
public final class CollectionExtensions extends CollectionSizing {
    private CollectionExtensions() {}

    /**
     * The capacity is the source's size, or 10 when the source is not a Collection.
     */
    public static <T> ArrayList<T> newSizedList(Iterable<?> source) {
        return newArrayListFor(source);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /**
     * An empty list gives null, and so does a list whose last element is null.
     */
    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }
}
