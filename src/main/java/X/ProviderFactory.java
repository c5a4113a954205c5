package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ProviderFactory {
    @SuppressWarnings("unchecked")
    public static <T> T getProviderFor(ComponentHolder component) {
        return (T) component.resolve("providerFor");
    }

    public static LazyProvider lazy(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    public static InstanceProvider getProvider(ActivityComponent component) {
        return component.named("provider");
    }

    public static LazyProvider provide(Provider<?> provider) {
        return LazyProvider.lazy(provider);
    }

    public static InstanceProvider createProvider(ComponentHolder component) {
        return component.named("provider");
    }
}
