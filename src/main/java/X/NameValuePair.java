package X;

import java.util.Objects;

/** An immutable pair of two values, first and second. */
public class NameValuePair<A, B> {
    public final A first;
    public final B second;

    public NameValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> NameValuePair<A, B> of(A first, B second) {
        return new NameValuePair<>(first, second);
    }

    /** Same as of: the pair (first, second). */
    public static <A, B> NameValuePair<A, B> combine(A first, B second) {
        return new NameValuePair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        // Rejects null; a subclass instance can equal a plain pair holding the same values.
        if (!(other instanceof NameValuePair)) {
            return false;
        }
        NameValuePair<?, ?> pair = (NameValuePair<?, ?>) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Equal pairs hash equally: (null, null) hashes to 0, and swapping first and second
        // usually changes the hash.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }

    /** Stores the pair (first, second) at index of pairs. */
    public static void put(Object first, Object second, NameValuePair[] pairs, int index) {
        // Overwrites whatever was at index; an index outside pairs throws.
        pairs[index] = new NameValuePair<>(first, second);
    }
}
