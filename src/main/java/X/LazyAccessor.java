package X;

/** Reads the value of one of the program's lazies, making it on first use. */
public final class LazyAccessor {
    private LazyAccessor() {
    }

    public static Object get(Lazy lazy) {
        // Runs the lazy's initializer on the first read only.
        return lazy.getValue();
    }
}
