/*
 * Hands out the shared boxed false for callers that need a Boolean object.
 */
package X;

/** Boxed booleans. */
public final class BooleanHelpers {
    private BooleanHelpers() {}

    public static Boolean falseValue() {
        return Boolean.FALSE;
    }
}
