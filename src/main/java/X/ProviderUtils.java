package X;

/** Turns a provider of the dependency graph into a lazy dependency. */
public class ProviderUtils {
    public static LazyProvider lazy(Provider<?> provider) {
        return LazyProvider.lazy(provider);
    }

    public static LazyProvider A00(Provider<?> provider) {
        return LazyProvider.lazy(provider);
    }

    /** The value that the lazy value holds, made on first use. */
    public static Object unwrap(InjectedValue value) {
        return value.get();
    }
}
