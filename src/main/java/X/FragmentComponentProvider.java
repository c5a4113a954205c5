package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class FragmentComponentProvider {
    /** The fragment node of the screen given. */
    public static FragmentComponentImpl getComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    /**
     * The cast is unchecked, so a T other than the locator's type fails with ClassCastException at
     * the caller.
     */
    @SuppressWarnings("unchecked")
    public static <T> T provideDependencies(Object component) {
        // The dependencies a dialog is handed are its activity's node, which it resolves them from.
        return (T) ComponentUtils.locatorOf(component);
    }
}
