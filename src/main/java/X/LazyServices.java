package X;

/** Lazy lookups of the app's services by id. */
public final class LazyServices {
    private LazyServices() {
    }

    /** The service of the id, looked up on first use and then kept. */
    public static LazyProvider lazy(int id) {
        // Same as LazyFactory.lazy(id): the registry's lazy for the id.
        return ServiceRegistry.lazyFor(id);
    }
}
