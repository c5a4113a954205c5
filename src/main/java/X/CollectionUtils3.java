/*
 * Stateless static helpers that copy, combine, slice and query lists and sets, mostly by
 * forwarding to Kotlin's CollectionsKt extensions. The methods built on new ArrayList return fresh
 * mutable lists that later changes to the source do not reach. Several methods are twins under
 * other names (toList and copyList, take and takeFirst, firstOrNull and A0b, getOrNull and A0j),
 * so a change to one leaves its twin as it was.
 */
package X;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection extensions: first/last, take/drop, plus/minus, copies and conversions. */
public final class CollectionUtils3 {
    private CollectionUtils3() {}

    /** Each element with its index (Kotlin's withIndex). */
    public static List<EffectSlot> withIndex(Iterable<?> items) {
        List<EffectSlot> indexed = new java.util.ArrayList<>();
        for (Object item : items) {
            // The list's current size is the next index, so items are numbered 0, 1, 2 in
            // iteration order; for [a, b] the slots are (0, a) and (1, b).
            indexed.add(new EffectSlot(indexed.size(), item));
        }
        return indexed;
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** The distinct items, in first-seen order. */
    public static <T> Set<T> distinct(Iterable<? extends T> items) {
        // CollectionsKt.toSet keeps the first occurrence of each item, so for [b, a, b] the set
        // iterates b, then a.
        return CollectionsKt.toSet(items);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> List<T> copyList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> List<T> copyOf(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** Adds all items of the source to the destination. */
    public static <T> void copyInto(Collection<? extends T> source, Collection<? super T> destination) {
        destination.addAll(source);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        // Starting from a copy leaves both inputs untouched, and duplicates are kept: [1, 2] plus
        // [2, 3] gives [1, 2, 2, 3].
        ArrayList<T> result = new ArrayList<>(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    /** The item followed by the list's items. */
    public static <T> ArrayList<T> concat(T item, Collection<? extends T> list) {
        // The capacity is the list's size plus one for the leading item, so neither add has to
        // grow the array.
        ArrayList<T> result = new ArrayList<>(list.size() + 1);
        result.add(item);
        result.addAll(list);
        return result;
    }

    /** The id followed by the list's ids. */
    public static ArrayList<Long> plus(Long item, Collection<? extends Long> list) {
        ArrayList<Long> result = new ArrayList<>(list.size() + 1);
        result.add(item);
        result.addAll(list);
        return result;
    }

    /** The list without the first occurrence of the item. */
    public static <T> List<T> minus(Iterable<? extends T> items, T item) {
        // Only the first equal element goes: [a, b, a] minus a gives [b, a].
        return CollectionsKt.minus(items, item);
    }

    public static <T> T first(List<? extends T> list) {
        // An empty list throws NoSuchElementException, and last below does the same.
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T A0b(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        // Any index outside 0 until size, negative ones included, gives null instead of throwing.
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T A0j(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static boolean contains(Iterable<?> items, Object item) {
        return CollectionsKt.contains(items, item);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        // A negative count throws IllegalArgumentException, and a count beyond the size returns
        // every item.
        return CollectionsKt.take(items, count);
    }

    public static <T> List<T> takeFirst(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** The items from the index on (Kotlin's drop). */
    public static <T> List<T> slice(Iterable<? extends T> items, int from) {
        // A negative from throws IllegalArgumentException, and a from at or past the size gives an
        // empty list.
        return CollectionsKt.drop(items, from);
    }

    public static <T> List<T> sortedWith(Comparator<? super T> comparator, Iterable<? extends T> items) {
        // The comparator comes first here but second in CollectionsKt.sortedWith. The sort is
        // stable, so items the comparator calls equal keep their order.
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static float[] toFloatArray(Collection<Float> items) {
        return CollectionsKt.toFloatArray(items);
    }

    /** The value itself, or null for a kotlin.Result failure. */
    public static Object unwrap(Object value) {
        // Any value other than a kotlin.Result.Failure, null included, passes through unchanged.
        return value instanceof kotlin.Result.Failure ? null : value;
    }
}
