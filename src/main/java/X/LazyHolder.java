package X;

/** A dependency or value created on first use and then kept. */
public interface LazyHolder extends Provider<Object>, kotlin.Lazy<Object> {
    /** The value that lazy holds, created on first use. */
    static Object valueOf(LazyHolder lazy) {
        return lazy.getValue();
    }

    /** The value that lazy holds, created on first use. */
    static Object get(LazyHolder lazy) {
        // Provider's get. On a LazyProvider this gives the same value as valueOf.
        return lazy.get();
    }
}
