package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class Injector {
    public static Object get(int id) {
        // Resolved at once, unlike the lazy handles of Injections.lazyOf.
        return ServiceRegistry.get(id);
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent getViewModelOwner(Object a0, Object a1) {
        // The two-argument form; ComponentUtils picks the node from a0 and a1.
        return ComponentUtils.activityComponentOf(a0, a1);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectActivity(Object a0, Object a1, Object a2) {
        ComponentUtils.injectAll(a0, a1, a2);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectHolder(Object a0, Object a1, Object a2, Object a3) {
        // Same as the other four-argument forms; all of them share ComponentUtils.injectAll.
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent getComponent(Object a0) {
        return ComponentUtils.activityComponentOf(a0);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectCore(Object a0, Object a1, Object a2) {
        ComponentUtils.injectAll(a0, a1, a2);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectWithHolder(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Sets the target's unset fields whose types the component binds. */
    public static void inject(ViewModelComponent component, Object target) {
        // Injection happens through the component's own injectMembers; only the types it binds are
        // set.
        component.injectMembers(target);
    }
}
