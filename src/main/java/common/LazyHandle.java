package common;

/** A dependency created on first use and then kept. */
public interface LazyHandle extends X.Provider<Object>, kotlin.Lazy<Object> {
    /** The dependency that lazy holds, created on first use. */
    static Object get(LazyHandle lazy) {
        // Goes through the Provider's get rather than Lazy's getValue.
        return lazy.get();
    }
}
