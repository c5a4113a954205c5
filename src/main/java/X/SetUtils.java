/*
 * Static wrappers over Kotlin's set builders and conversions, for Java callers.
 */
package X;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Kotlin's set helpers. */
public final class SetUtils {
    private SetUtils() {}

    public static <T> Set<T> setOf(T[] items) {
        return SetsKt.setOf(items);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** A new set holding the items, in order. */
    public static <T> Set<T> copyOf(Iterable<? extends T> items) {
        // toCollection adds each item to the new LinkedHashSet, so a duplicate keeps its first
        // occurrence and iteration follows the input order.
        return CollectionsKt.toCollection(items, new LinkedHashSet<T>());
    }
}
