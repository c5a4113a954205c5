package X;

/** A value made on first use and then kept: a Kotlin Lazy and a provider (see {@link LazyProvider}). */
public interface LazyRef extends Provider<Object>, kotlin.Lazy<Object> {

    /** The value of {@code lazy}, made on first use. */
    static Object get(LazyRef lazy) {
        // Runs the lazy's initializer on the first read only.
        return lazy.getValue();
    }
}
