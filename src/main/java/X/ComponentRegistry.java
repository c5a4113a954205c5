package X;

/** Lookups of the app's services by id. */
public final class ComponentRegistry {
    private ComponentRegistry() {
    }

    public static Object get(int id) {
        // Same lookup as ComponentLocator.get, untyped; callers do the cast.
        return ServiceRegistry.get(id);
    }
}
