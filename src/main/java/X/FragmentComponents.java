package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class FragmentComponents {
    /** The fragment node of the screen given. */
    public static FragmentComponentImpl fragmentComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    /** The fragment node of the screen given. */
    public static FragmentComponentImpl getFragmentComponent(Object fragment) {
        // Same lookup as fragmentComponent. Both return what ComponentUtils.fragmentComponentOf
        // gives.
        return ComponentUtils.fragmentComponentOf(fragment);
    }
}
