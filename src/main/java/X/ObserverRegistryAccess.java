package X;

/** The observer registry a lazy service holds. */
public final class ObserverRegistryAccess {
    private ObserverRegistryAccess() {
    }

    public static ObserverRegistry registry(Object lazy) {
        // Fails with ClassCastException when the resolved service is not an ObserverRegistry.
        return (ObserverRegistry) ComponentUtils.resolve(lazy);
    }
}
