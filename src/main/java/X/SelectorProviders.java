package X;

/** Looks up, in a screen's node of the dependency graph, the contact selectors' blocking helpers and loggers (bound by name). */
public final class SelectorProviders {
    private SelectorProviders() {}

    @SuppressWarnings("unchecked")
    public static <T> T userBlockingHelper(Object component) {
        // Each call resolves the name again. The cast to T is unchecked, so a wrong T fails only
        // where the caller uses the value.
        return (T) ComponentUtils.locatorOf(component).resolve("userBlockingHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T urlCountDownLoggerFactory(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("urlCountDownLoggerFactory");
    }

    @SuppressWarnings("unchecked")
    public static <T> T isUserBlockedByUsController(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("isUserBlockedByUsController");
    }
}
