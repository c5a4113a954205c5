package X;

/** A value made on first use and then kept: a Kotlin Lazy and a provider (see {@link LazyProvider}). */
public interface Lazy extends Provider<Object>, kotlin.Lazy<Object> {

    /** The value of {@code lazy}, made on first use. */
    static Object get(Lazy lazy) {
        return lazy.getValue();
    }

    /** The value of {@code lazy}, made on first use. */
    static Object getValue(Lazy lazy) {
        return lazy.getValue();
    }

    /**
     * Same as get and getValue, under another name.
     */
    static Object resolve(Lazy lazy) {
        return lazy.getValue();
    }

    static Object unwrap(Lazy lazy) {
        return lazy.getValue();
    }
}
