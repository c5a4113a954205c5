package shared;

import X.ServiceLocator;

/** Lookup of the merchant contact picker's component provider in the dependency graph. */
public final class ComponentProviderFactory {
    private ComponentProviderFactory() {
    }

    /** The object bound as "merchantComponentProvider" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T createComponentProvider(ServiceLocator component) {
        // The cast is unchecked, so a binding of the wrong type fails with ClassCastException
        // where the caller assigns the result.
        return (T) component.resolve("merchantComponentProvider");
    }
}
