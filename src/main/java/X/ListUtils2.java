/*
 * Offers eight names for one operation. Each method passes the source straight to
 * CollectionSizing's newArrayListFor and returns that list, so all eight behave alike and keep no
 * state.
 */
package X;

import java.util.ArrayList;

/** New lists sized for a source they are about to be filled from (see CollectionSizing). */
public final class ListUtils2 extends CollectionSizing {
    /**
     * No instance can be made from outside the class; callers use the static methods.
     */
    private ListUtils2() {}

    public static <T> ArrayList<T> sizedArrayList(Iterable<?> source) { return newArrayListFor(source); }
    public static <T> ArrayList<T> newCollection(Iterable<?> source) { return newArrayListFor(source); }
    public static <T> ArrayList<T> newArrayListWithCapacity(Iterable<?> source) { return newArrayListFor(source); }
    public static <T> ArrayList<T> newListWithCapacity(Iterable<?> source) { return newArrayListFor(source); }
    /**
     * This newArrayList takes only the source, unlike the two-argument helper of the same name in
     * ListFactory.
     */
    public static <T> ArrayList<T> newArrayList(Iterable<?> source) { return newArrayListFor(source); }
    public static <T> ArrayList<T> newCollectionFromList(Iterable<?> source) { return newArrayListFor(source); }
    public static <T> ArrayList<T> newSizedArrayList(Iterable<?> source) { return newArrayListFor(source); }
    public static <T> ArrayList<T> newListForSize(Iterable<?> source) { return newArrayListFor(source); }
}
