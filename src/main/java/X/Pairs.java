/*
 * Builds a ValuePair from two values; the private constructor blocks instances.
 */
package X;

/** Makes pairs. */
public final class Pairs {
    private Pairs() {
    }

    public static ValuePair of(Object first, Object second) {
        return new ValuePair(first, second);
    }
}
