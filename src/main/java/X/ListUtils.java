/*
 * Static wrappers over Kotlin's collection functions and the JDK's list and map classes. Lookups
 * come in throwing and null-returning forms, copies come back as new mutable ArrayLists or
 * LinkedHashMaps, and single items become fixed one-element lists. No method keeps state; each one
 * delegates or copies.
 */
package X;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/** Kotlin's list and map helpers. */
public final class ListUtils extends CollectionSizing {
    private ListUtils() {}

    /**
     * Throws NoSuchElementException on an empty list, as last does.
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /**
     * Returns null instead of throwing when the list is empty.
     */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * Any index outside the list, including a negative one, gives null: index 5 of a two-item list
     * does.
     */
    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * A non-String element throws ClassCastException; an index outside the list gives null.
     */
    public static String getString(List<?> list, int index) {
        return (String) CollectionsKt.getOrNull(list, index);
    }

    public static <K, V> LinkedHashMap<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }

    /** A map from an iterable of pairs. */
    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        // When two pairs share a key, the later pair's value wins.
        return MapsKt.toMap(pairs);
    }

    /** An empty list sized for the source, to be filled from it. */
    public static <T> ArrayList<T> newSizedArrayList(Iterable<?> source) { return newArrayListFor(source); }
    public static <T> ArrayList<T> newListFor(Iterable<?> source) { return newArrayListFor(source); }
    public static <T> ArrayList<T> A0H(Iterable<?> source) { return newArrayListFor(source); }

    /**
     * This method and the next two return independent copies; changing a copy leaves items
     * untouched.
     */
    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> copyOf(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> List<T> toList(T[] items) {
        return ArraysKt.toList(items);
    }

    /**
     * The returned list has size one and rejects add, remove and set.
     */
    public static <T> List<T> listOf(T item) {
        return Collections.singletonList(item);
    }

    public static <T> List<T> asList(T item) {
        return Collections.singletonList(item);
    }

    /** The items in random order. */
    public static <T> List<T> arrange(Iterable<? extends T> items) {
        // Returns a new list; the source keeps its order.
        return CollectionsKt.shuffled(items);
    }

    /** Puts each pair's first as a key with its second as the value into map. */
    @SuppressWarnings("unchecked")
    public static void putAllPairs(Map map, NameValuePair[] pairs) {
        for (NameValuePair pair : pairs) {
            // A repeated key keeps the last pair's value, because each put overwrites the one
            // before.
            map.put(pair.first, pair.second);
        }
    }

    /** A list of no contacts. */
    public static EmptyResultList emptyList() {
        return EmptyResultList.INSTANCE;
    }
}
