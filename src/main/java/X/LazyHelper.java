package X;

/** Reads lazies. */
public final class LazyHelper {
    private LazyHelper() {
    }

    /** The lazy's value, made on first use. */
    public static Object getValue(Lazy lazy) {
        // Calls get, not getValue. On a LazyProvider both read the same cached value.
        return lazy.get();
    }
}
