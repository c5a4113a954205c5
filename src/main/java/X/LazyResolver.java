package X;

/** Reads a lazy dependency's value (created on first read). */
public final class LazyResolver {
    private LazyResolver() {
    }

    public static Object get(Provider<?> lazy) {
        // For a LazyProvider, the first call makes the value and later calls reuse it.
        return lazy.get();
    }
}
