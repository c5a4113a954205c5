package X;

/** Lazy lookups of the application's single services by id (see ServiceRegistry). */
public final class SingletonInjector {
    private SingletonInjector() {
    }

    /** The service of id, looked up on first use. */
    public static LazyProvider lazyOf(int id) {
        // Same registry call as SingletonInjections.lazyOf, typed here as LazyProvider.
        return ServiceRegistry.lazyFor(id);
    }
}
