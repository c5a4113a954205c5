package X;

/** Injects the members that every fragment base declares, from the graph. */
public class BaseFragmentInjector {
    /**
     * Both forms leave all work to ComponentUtils.injectAll and set no members themselves.
     */
    public static void injectBaseFields(Object component, Object fragment) {
        ComponentUtils.injectAll(component, fragment);
    }

    public static void injectBaseMembers(Object fragment) {
        ComponentUtils.injectAll(fragment);
    }
}
