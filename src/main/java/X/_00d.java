package X;

/** Wraps a provider so that it is asked once, on first use (Dagger's DoubleCheck.lazy). */
public final class _00d {
    /**
     * Not instantiable; only the static helper is used.
     */
    private _00d() {
    }

    /** A lazy handle that asks provider on its first get() and returns that instance afterwards. */
    public static _00H A00(Provider<?> provider) {
        return LazyProvider.lazy(provider);
    }
}
