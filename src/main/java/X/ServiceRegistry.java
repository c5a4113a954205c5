package X;

/**
 * The application's services by numeric id: each id is bound once (by the part that owns the
 * service) and looked up, at once or lazily, from anywhere in the program.
 */
public class ServiceRegistry {
    /** Binds id to a service created on first use and then kept. */
    public static void register(int id, Provider<?> provider) {
        ApplicationComponent.current().bindSingleton(id, provider);
    }

    /** Binds id to an existing instance. */
    public static void registerInstance(int id, Object instance) {
        ApplicationComponent.current().bindInstance(id, instance);
    }

    public static Object get(int id) {
        return ApplicationComponent.current().resolve(id);
    }

    public static Object getService(int id) {
        return get(id);
    }

    /** A provider that looks id up when asked. */
    public static LazyProvider provider(int id) {
        return new LazyProvider(() -> get(id));
    }

    /** The service of id, looked up on first use and then kept. */
    public static LazyProvider lazyFor(int id) {
        return new LazyProvider(() -> get(id));
    }

    /** The application's binding named key, looked up on first use and then kept. */
    public static LazyProvider lazyNamed(String key) {
        return new LazyProvider(() -> ApplicationComponent.current().resolve(key));
    }

    /** The application's binding named key. */
    @SuppressWarnings("unchecked")
    public static <T> T named(String key) {
        return (T) ApplicationComponent.current().resolve(key);
    }
}
