package X;

/** Looks up, in a screen's node of the dependency graph, the contact avatar loader (bound by name). */
public final class AvatarProviders {
    private AvatarProviders() {}

    @SuppressWarnings("unchecked")
    public static <T> T contactAvatarLoader(Object component) {
        // The cast is unchecked: a wrong T fails with ClassCastException where the caller uses it.
        return (T) ComponentUtils.locatorOf(component).resolve("contactAvatarLoader");
    }
}
