package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ComponentLookup {
    /** The fragment node of the screen given. */
    public static FragmentComponentImpl generatedComponent(Object fragment) {
        // Throws ClassCastException unless the argument owns a fragment node or is a Fragment.
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    /** The fragment node of the screen given. */
    public static FragmentComponentImpl fragmentComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    public static LazyProvider lazy(Provider<?> provider) {
        return LazyProvider.lazy(provider);
    }
}
