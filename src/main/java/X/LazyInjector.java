package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class LazyInjector {
    public static LazyProvider lazy(int id) {
        // Same registry lookup as create and lazyOf: ServiceRegistry.lazyFor(id).
        return ServiceRegistry.lazyFor(id);
    }

    public static LazyProvider create(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    public static LazyProvider lazyOf(int id) {
        return ServiceRegistry.lazyFor(id);
    }
}
