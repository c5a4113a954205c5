package X;

/** Turns a provider of the dependency graph into a lazy dependency. */
public class LazyProviders {
    public static LazyProvider of(Provider<?> provider) {
        // Like lazy and wrap: an existing LazyProvider comes back as it is.
        return LazyProvider.lazy(provider);
    }

    public static LazyProvider lazy(Provider<?> provider) {
        return LazyProvider.lazy(provider);
    }

    public static LazyProvider wrap(Provider<?> provider) {
        return LazyProvider.lazy(provider);
    }

    public static LazyProvider contactStore() {
        // Looked up by the name contactStore rather than by an id.
        return ServiceRegistry.lazyNamed("contactStore");
    }
}
