package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ActivityInjector {
    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectCommonFields(Object a0, Object a1) {
        // Both methods pass their arguments to ComponentUtils.injectAll unchanged and in order.
        ComponentUtils.injectAll(a0, a1);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void inject(Object a0, Object a1) {
        ComponentUtils.injectAll(a0, a1);
    }

    /** The screen's activity node (for an injector made by InjectionHelpers.getActivityInjector). */
    public ServiceLocator component;
    /** The application's node. */
    public common.AppInjector appInjector;
    /** The node the picker's extra members come from (the activity's node). */
    public ServiceLocator pickerBinding;
}
