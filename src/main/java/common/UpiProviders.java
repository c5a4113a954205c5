package common;

import X.ServiceLocator;

/** Lookups of the UPI payments' objects in the dependency graph. */
public final class UpiProviders {
    private UpiProviders() {
    }

    /** The object bound as "upiContactsManager" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T provideUpiContactsManager(ServiceLocator component) {
        // Unchecked cast: a wrongly typed binding fails where the caller uses it, not here.
        return (T) component.resolve("upiContactsManager");
    }

    /** The object bound as "upiConfig" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T provideUpiConfig(ServiceLocator component) {
        // Same unchecked cast as above.
        return (T) component.resolve("upiConfig");
    }
}
