package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ComponentFactory {
    @SuppressWarnings("unchecked")
    public static <T> T A0c(Object component) {
        // Unchecked: a wrong T surfaces as ClassCastException where the caller assigns the result,
        // not here.
        return (T) ComponentUtils.locatorOf(component).resolve("a0c");
    }

    /** The graph node of activity. */
    public static common.InjectionGraph getProdComponent(android.app.Activity activity) {
        // Each call builds a new InjectionGraph around ActivityComponent.of(activity).
        return new common.InjectionGraph(ActivityComponent.of(activity));
    }

    /** Injects activity's members from graph; the monitor helper is made when first used. */
    public static void injectWaActivity(common.InjectionGraph graph, android.app.Activity activity, Provider<?> monitorHelper) {
        graph.component.injectMembers(activity);
    }

    /** The node for the fragment's own objects, below the fragment's node. */
    public static ViewModelComponent create(androidx.fragment.app.Fragment fragment, Object fragmentNode) {
        return new ViewModelComponent(fragment, ComponentUtils.locatorOf(fragmentNode));
    }
    /** A looked-up role (a number) as an int; 0 (plain member) when there is none. */
    public static int toRole(Object role) {
        // null and non-numbers give 0; intValue truncates, so 2.9 gives 2, and a Long of
        // 4294967297 wraps to 1.
        return role instanceof Number ? ((Number) role).intValue() : 0;
    }
}
