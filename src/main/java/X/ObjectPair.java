/*
 * An immutable pair made through of and compared by value: two pairs are equal when both slots are
 * equal, nulls included, and hashCode agrees with equals.
 */
package X;

/** Two values together (Kotlin's Pair). */
public final class ObjectPair {
    public final Object first;
    public final Object second;

    private ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static ObjectPair of(Object first, Object second) {
        return new ObjectPair(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectPair && java.util.Objects.equals(first, ((ObjectPair) other).first)
                && java.util.Objects.equals(second, ((ObjectPair) other).second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }

    @Override
    public String toString() {
        // Renders like Kotlin's Pair: of(1, null) prints (1, null).
        return "(" + first + ", " + second + ")";
    }
}
