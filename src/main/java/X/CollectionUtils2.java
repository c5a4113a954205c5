package X;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers from Kotlin's stdlib. */
public final class CollectionUtils2 {
    private CollectionUtils2() {}

    /** Kotlin's failure for an index that overflowed Int. */
    public static void throwIndexOverflow() {
        // Kotlin's throwIndexOverflow always throws ArithmeticException, so this never returns
        // normally.
        CollectionsKt.throwIndexOverflow();
    }

    public static int size(List<?> list) {
        return list.size();
    }

    public static int lastIndex(List<?> list) {
        // -1 for an empty list.
        return list.size() - 1;
    }

    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }

    /** Puts the two views at the given slots of the array and returns it as a list. */
    public static List<View> createDotList(View first, View second, View[] views, int firstIndex, int secondIndex) {
        // The array must have both slots. Equal indexes let the second view overwrite the first.
        // The list is backed by the array and cannot grow.
        views[firstIndex] = first;
        views[secondIndex] = second;
        return Arrays.asList(views);
    }

    /** Puts the item at the given slot of the array and returns it as a list. */
    public static <T> List<T> listWith(T item, T[] items, int index) {
        // The list is backed by the array, so writes through either show in both.
        items[index] = item;
        return Arrays.asList(items);
    }
}
