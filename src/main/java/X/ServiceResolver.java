package X;

/** Looks services up by id (see {@link ServiceRegistry}). */
public final class ServiceResolver {
    private ServiceResolver() {
    }

    public static Object get(int id) {
        // Another route to ServiceRegistry.get, with its lazy binding of table ids.
        return ServiceRegistry.get(id);
    }
}
