package X;

import java.util.Objects;
import kotlin.Lazy;
import kotlin.UninitializedPropertyAccessException;

/** Null and equality checks that compiled Kotlin code calls (Kotlin's Intrinsics). */
public final class _0mn {
    private _0mn() {
    }

    /** Whether the two values are equal, nulls included. */
    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; otherwise first.equals(second) decides.
        return Objects.equals(first, second);
    }

    /** The value of an injected lazy reference (a Provider or a Kotlin Lazy), which must not be null. */
    public static Object A09(Object reference) {
        Object value;
        // Provider is checked first, so an object that is both is read through get().
        if (reference instanceof Provider) {
            value = ((Provider) reference).get();
        } else if (reference instanceof Lazy) {
            value = ((Lazy) reference).getValue();
        } else {
            // Anything else, null included, is rejected rather than returned as is.
            throw new IllegalArgumentException("Not a lazy reference: " + reference);
        }
        // A reference that resolves to null is an error, not an absent value.
        if (value == null) {
            throw new NullPointerException("Injected value was null");
        }
        return value;
    }

    /** Checks that a required value is not null. */
    public static void A0K(Object value) {
        if (value == null) {
            throw new NullPointerException("Required value was null.");
        }
    }

    /** Checks that the value of an expression is not null. */
    public static void A0L(Object value) {
        // Same check as A0K and A0P; only the message tells which kind of value was null.
        if (value == null) {
            throw new NullPointerException("Expression value was null.");
        }
    }

    /** Checks that a value returned from a platform call is not null. */
    public static void A0P(Object value) {
        if (value == null) {
            throw new NullPointerException("Platform call returned null.");
        }
    }

    /** Checks that the parameter at index is not null. */
    public static void A0Q(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: argument " + index);
        }
    }

    /** Checks two parameters, starting at index, for null. */
    public static void A0R(Object first, int index, Object second) {
        // index names the second parameter: with index 3 a null first is reported as argument 2
        // and a null second as argument 3.
        A0Q(first, index - 1);
        A0Q(second, index);
    }

    /** Checks the first two parameters for null. */
    public static void A0S(Object first, Object second) {
        // Zero-based: a null first parameter is reported as argument 0.
        A0Q(first, 0);
        A0Q(second, 1);
    }

    /** Throws for a late-initialised property that was read before it was set. */
    public static void A0b(String propertyName) {
        // Always throws; it returns nothing.
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
