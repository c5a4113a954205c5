package X;

/** Looks the application's services up by numeric id (see {@link ServiceRegistry}). */
public final class ComponentLocator {

    private ComponentLocator() {
    }

    /** The service of the id, as the caller's type. */
    @SuppressWarnings("unchecked")
    public static <T> T get(int id) {
        // Unchecked cast: a mismatch between id and T fails where the caller uses the result.
        return (T) ServiceRegistry.get(id);
    }
}
