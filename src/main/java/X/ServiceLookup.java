package X;

/** Looks the application's services up by id (see ServiceRegistry). */
public final class ServiceLookup {
    private ServiceLookup() {
    }

    public static Object get(int id) {
        // Same as ServiceRegistry.get, so an id in its class table is bound on first lookup.
        return ServiceRegistry.get(id);
    }
}
