package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ProviderFactory {
    @SuppressWarnings("unchecked")
    public static <T> T getProviderFor(Object component) {
        // Unchecked cast. A wrong T fails at the caller's use with ClassCastException, not here.
        return (T) ComponentUtils.locatorOf(component).resolve("providerFor");
    }

    public static LazyProvider lazy(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    public static InstanceProvider getProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("provider");
    }

    public static LazyProvider provide(Provider<?> provider) {
        return LazyProvider.lazy(provider);
    }

    public static InstanceProvider createProvider(Object component) {
        // Does the same lookup as getProvider.
        return ComponentUtils.locatorOf(component).named("provider");
    }

    /**
     * Does the same as provide and create.
     */
    public static LazyProvider lazy(Provider<?> provider) {
        return LazyProvider.lazy(provider);
    }

    /** A lazy over the provider: its instance is made on first read and kept. */
    public static LazyProvider create(Provider<?> provider) {
        return LazyProvider.lazy(provider);
    }
}
