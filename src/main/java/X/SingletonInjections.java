package X;

/** Lazy handles on the app's single-instance services. */
public final class SingletonInjections {
    private SingletonInjections() {}

    /** The single instance of service id, looked up on first use and then kept. */
    public static LazyValue lazyOf(int id) {
        // Same registry call as SingletonInjector.lazyOf, typed here as LazyValue.
        return ServiceRegistry.lazyFor(id);
    }
}
