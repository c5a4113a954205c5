package shared;

import X.ServiceLocator;

/** Lookup of the payments contact pickers' resolver in the dependency graph. */
public final class ResolverFactory {
    private ResolverFactory() {
    }

    /** The object bound as "contactPickerResolver" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T createResolver(ServiceLocator component) {
        // Unchecked cast: a wrong binding type fails at the caller's assignment.
        return (T) component.resolve("contactPickerResolver");
    }
}
