package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ContactPickerInjector {
    /** The activity node of the screen or node given. */
    public static ComponentHolder injectComponentHolder(Object a0, Object a1) {
        return ComponentUtils.activityComponentOf(a0, a1).holder;
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectActivityDependencies(Object a0, Object a1) {
        ComponentUtils.injectAll(a0, a1);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectFragmentComponentDependencies(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectComponentBindings(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectCoreDependencies(Object a0, Object a1, Object a2) {
        ComponentUtils.injectAll(a0, a1, a2);
    }
}
