package X;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Array helpers from Kotlin's stdlib. */
public final class ArrayUtils {
    private ArrayUtils() {}

    /** The array's non-null items as a list (Kotlin's listOfNotNull). */
    public static <T> List<T> asList(T[] items) {
        // Null items are dropped, so the list can be shorter than the array; an empty array gives
        // an empty list.
        return ArraysKt.filterNotNull(items);
    }

    /** The array's indices, 0 until its size. */
    public static Iterable<Integer> indices(int[] array) {
        return () -> IntIterator.range(0, array.length - 1);
    }

    /** Puts the two values at the start of the array. */
    public static void setFirstTwo(Object first, Object second, Object[] array) {
        // The array needs at least two slots; with only one, first is written and then the second
        // store throws.
        array[0] = first;
        array[1] = second;
    }
}
