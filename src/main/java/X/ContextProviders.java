package X;

/** Looks up, in a screen's node of the dependency graph, the context initializer (bound by name). */
public final class ContextProviders {
    private ContextProviders() {}

    @SuppressWarnings("unchecked")
    public static <T> T contextInitializer(Object component) {
        // The cast is unchecked, so a wrong T fails where the caller uses the value, not here.
        return (T) ComponentUtils.locatorOf(component).resolve("contextInitializer");
    }
}
