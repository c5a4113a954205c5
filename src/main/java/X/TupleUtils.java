/*
 * Wraps a value and a boolean into a ValuePair, boxing the boolean.
 */
package X;

/** Pairs of values. */
public final class TupleUtils {
    private TupleUtils() {
    }

    public static ValuePair<Object, Boolean> pairOf(Object first, boolean second) {
        return ValuePair.of(first, second);
    }
}
