package common;

import X.ServiceLocator;

/** Lookup of the contact pickers' photo loader in the dependency graph. */
public final class ContactPickerProviders {
    private ContactPickerProviders() {
    }

    /** The object bound as "contactPhotoLoader" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T provideContactPhotoLoader(ServiceLocator component) {
        // The cast is unchecked: if T does not match the bound object, a later use throws
        // ClassCastException.
        return (T) component.resolve("contactPhotoLoader");
    }
}
