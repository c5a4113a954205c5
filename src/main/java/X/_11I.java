/*
 * Holds two values in final fields and compares pairs by value: equals and hashCode both work on
 * each component through null-safe Objects calls, so pairs of equal values match as map or set
 * keys.
 */
package X;

import java.io.Serializable;
import java.util.Objects;

/** A pair of two values (Kotlin's Pair): first and second. */
public final class _11I implements Serializable {
    public final Object first;
    public final Object second;

    public _11I(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** The pair (first, second). */
    public static _11I A00(Object first, Object second) {
        return new _11I(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof _11I)) {
            return false;
        }
        _11I pair = (_11I) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // A null component hashes as 0; component hashes 2 and 3 give 2 * 31 + 3 = 65, while the
        // swapped pair gives 3 * 31 + 2 = 95.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
