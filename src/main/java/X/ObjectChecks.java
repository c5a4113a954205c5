/*
 * Compares two possibly null references; two nulls count as equal.
 */
package X;

/** Null-safe comparisons. */
public final class ObjectChecks {

    private ObjectChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
