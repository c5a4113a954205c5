package X;

/** Helpers that read injected providers: the observer registry a lazy holds, and defaults for boxed values. */
public final class ProviderHelpers {
    private ProviderHelpers() {
    }

    /** The observer registry that provider holds, created on first use. */
    public static ObserverRegistry observers(Provider<?> provider) {
        // A provider of any other type fails here with ClassCastException.
        return (ObserverRegistry) provider.get();
    }

    /** The value a boxed Integer field takes when nothing sets it. */
    public static Integer defaultInteger() {
        return 0;
    }

    /** The provider of the open Bloks flows' event buses, by key ({@link FcsEventBus#BUSES}). */
    public static InstanceProvider createInstanceProvider() {
        // Each call makes a new provider that reads BUSES when asked, not when made.
        return () -> FcsEventBus.BUSES;
    }

    /** The map the provider gives. */
    public static java.util.Map<Object, Object> getMap(Provider<?> provider) {
        // Only checks that it is a Map. Key and value types are not checked.
        @SuppressWarnings("unchecked")
        java.util.Map<Object, Object> map = (java.util.Map<Object, Object>) provider.get();
        return map;
    }
}
