package common;

import X.ServiceLocator;

/** Lookup of the contact pickers' logger in the dependency graph. */
public final class PickerProviders {
    private PickerProviders() {
    }

    /** The object bound as "contactPickerLogger" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T providePickerLogger(ServiceLocator component) {
        // The cast is unchecked, so a wrong T fails at the caller, not here.
        return (T) component.resolve("contactPickerLogger");
    }
}
