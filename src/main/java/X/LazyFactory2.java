package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class LazyFactory2 {
    public static LazyProvider create(int id) {
        // The id is the registry's key. Every method here except provider and create() calls
        // lazyFor.
        return ServiceRegistry.lazyFor(id);
    }

    public static LazyProvider forKey(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    public static LazyProvider lazyOf(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    public static LazyProvider lazy(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    public static LazyProvider provider(int id) {
        // Calls ServiceRegistry.provider, unlike the other methods, which call lazyFor.
        return ServiceRegistry.provider(id);
    }

    public static LazyProvider lazyGet(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    public static LazyProvider lazyService(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    /** The message store, looked up on first use and then kept. */
    public static LazyProvider create() {
        // ApplicationComponent.current() is called on the first read, not here, so the component
        // must exist by then.
        return new LazyProvider(() -> ApplicationComponent.current().resolve(MessageStore.class));
    }
}
