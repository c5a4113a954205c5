package X;

/** Fills arrays of pairs. */
public final class ArrayHelpers {
    private ArrayHelpers() {}

    /** Puts the pair (name, value) first in pairs. */
    public static void setFirstPair(String name, String value, ValuePair[] pairs) {
        // Throws ArrayIndexOutOfBoundsException when pairs is empty, and overwrites any pair
        // already at index 0.
        pairs[0] = ValuePair.of(name, value);
    }
}
