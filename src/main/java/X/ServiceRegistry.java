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

    /** The class of each service id that no part binds itself: created on first use and then kept. */
    private static final java.util.Map<Integer, String> SERVICE_CLASSES = new java.util.HashMap<>();

    static {
        SERVICE_CLASSES.put(33669, "com.lanvedor.bot.product.creation.service.AiCreationVoiceLoader");
        SERVICE_CLASSES.put(34203, "com.lanvedor.bot.creation.AiCreationService");
        SERVICE_CLASSES.put(32828, "X.TextFormatter");
        SERVICE_CLASSES.put(33095, "X.LinkProvider");
        SERVICE_CLASSES.put(49199, "common.NoticeBuilder");
        SERVICE_CLASSES.put(49265, "com.lanvedor.productinfra.music.api.MusicRepository");
        SERVICE_CLASSES.put(50199, "X.CountryCodeProvider");
        SERVICE_CLASSES.put(33724, "com.lanvedor.favorites.FavoriteManager");
    }

    public static Object get(int id) {
        ServiceLocator app = ApplicationComponent.current();
        String className = SERVICE_CLASSES.get(id);
        if (className != null && !app.has(id)) {
            synchronized (ServiceRegistry.class) {
                if (!app.has(id)) {
                    app.bindSingleton(id, () -> {
                        try {
                            return app.resolve(Class.forName(className));
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException("Service " + id + " is not in the build", e);
                        }
                    });
                }
            }
        }
        return app.resolve(id);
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
