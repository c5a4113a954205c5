package X;

/** Reads the value of a lazy dependency or provider. */
public class LazyUtils {
    /** The value x holds: a lazy's value (created on first use) or a provider's instance. */
    public static Object get(Object x) {
        // A LazyProvider is both a Lazy and a Provider, and either path gives the same value.
        if (x instanceof kotlin.Lazy) {
            return ((kotlin.Lazy<?>) x).getValue();
        }
        // Anything that is not a Lazy must be a Provider, or a ClassCastException follows.
        return ((Provider<?>) x).get();
    }

    public static Object getValue(Object x) {
        return get(x);
    }
}
