package X;

/** A provider of one dependency. */
public interface DependencyProvider extends Provider<Object> {
    public static <T> T createBusinessProfileStore() {
        // Unchecked cast: a caller expecting anything but a BusinessProfileStore fails with
        // ClassCastException where it assigns.
        return (T) ServiceLocator.get(BusinessProfileStore.class);
    }

    public static <T> T createJidResolver() {
        return (T) ServiceLocator.get(JidResolver.class);
    }

    /** The service bound to the id (see ServiceRegistry). */
    static Object resolve(int id) {
        return ServiceRegistry.get(id);
    }
}
