package X;

/** Looks up, in a screen's node of the dependency graph, the contact names and their helpers (bound by name). */
public final class ContactNamesProviders {
    private ContactNamesProviders() {}

    @SuppressWarnings("unchecked")
    public static <T> T waContactNames(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("waContactNames");
    }

    @SuppressWarnings("unchecked")
    public static <T> T waContactNamesUtils(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("waContactNamesUtils");
    }
}
