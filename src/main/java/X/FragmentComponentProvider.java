package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class FragmentComponentProvider {
    /** The fragment node of the screen given. */
    public static FragmentComponentImpl getComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideDependencies(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("dependencies");
    }
}
