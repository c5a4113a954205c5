package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ServiceInjector {
    /**
     * Every id method here except provider and getService calls ServiceRegistry.lazyFor with the
     * id unchanged. They differ only in name.
     */
    public static LazyProvider lazy(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    /** The service of the id, looked up on first use and then kept. */
    public static LazyProvider provide(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    public static LazyProvider inject(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    public static LazyProvider getLazy(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    public static LazyProvider provider(int id) {
        // Unlike the others, this goes to ServiceRegistry.provider, not to lazyFor.
        return ServiceRegistry.provider(id);
    }

    public static LazyProvider lazyService(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    public static LazyProvider lazyInject(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    public static LazyProvider lazyOf(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    public static LazyProvider A02(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    /** The service of the id, looked up on first use and then kept. */
    public static LazyProvider get(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    public static Object getService(int id) {
        // Resolves now and returns the service itself, not a lazy wrapper.
        return ServiceRegistry.get(id);
    }

    public static LazyProvider resolve(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    public static LazyProvider lazyInstance(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    /**
     * All five abProps methods ask lazyNamed for the same name, so they are interchangeable.
     */
    public static LazyProvider lazyAbConfig() {
        return ServiceRegistry.lazyNamed("abProps");
    }

    public static LazyProvider abProps() {
        return ServiceRegistry.lazyNamed("abProps");
    }

    public static LazyProvider injectDefault() {
        return ServiceRegistry.lazyNamed("abProps");
    }

    public static LazyProvider abPropsLazy() {
        return ServiceRegistry.lazyNamed("abProps");
    }

    /** The application's AB properties, looked up on first use and then kept. */
    public static LazyProvider A01() {
        return ServiceRegistry.lazyNamed("abProps");
    }
}
