package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class InjectionHelpers {
    /** The activity node of the screen or node given. */
    public static ActivityComponent component(Object a0) {
        return ComponentUtils.activityComponentOf(a0);
    }

    /** Gives the list (a1) a vertical layout manager on the screen's context (a0). */
    public static void attachLayoutManager(Object a0, Object a1) {
        // a1 must be a RecyclerView and a0 a Context, or the casts throw; any earlier layout
        // manager is replaced.
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) a1;
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager((android.content.Context) a0));
    }

    /** The fragment node of the screen given. */
    public static FragmentComponentImpl componentOf(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T aiHomeAnalyticsOf(Object component) {
        // Looked up by name in the component's locator; the cast is unchecked, so a wrong T fails
        // only where the result is used.
        return (T) ComponentUtils.locatorOf(component).resolve("aiHomeAnalyticsOf");
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectActivity(Object a0, Object a1, Object a2, Object a3) {
        // The four-argument form; ComponentUtils finds the node and the screens among the
        // arguments.
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMimeHelper(Object component) {
        // Same lookup by name; the key must match the locator's binding exactly.
        return (T) ComponentUtils.locatorOf(component).resolve("mimeHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideStorageHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("storageHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMediaStoreHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("mediaStoreHelper");
    }

    /**
     * Looked up by name, unlike the id-based handles of lazyFor.
     */
    public static LazyProvider lazyClock() {
        return ServiceRegistry.lazyNamed("clock");
    }

    public static LazyProvider lazyConfig() {
        return ServiceRegistry.lazyNamed("config");
    }

    /** The activity base's injection step: the activity's members bound in the given node. */
    public static void injectBase(ActivityComponent component, android.app.Activity activity, ServiceLocator dependencies) {
        // Only the given locator injects; the component argument is not used.
        dependencies.injectMembers(activity);
    }

    /** An injector over the activity's node and the application's node. */
    public static ActivityInjector getActivityInjector(android.app.Activity activity) {
        ActivityInjector injector = new ActivityInjector();
        injector.component = ActivityComponent.of(activity);
        // The application node comes from the same activity as the activity node.
        injector.appInjector = new common.AppInjector(ApplicationComponent.of(activity));
        // The picker binding is the activity node itself, so the picker is injected from the same
        // graph.
        injector.pickerBinding = injector.component;
        return injector;
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectActivity(Object a0, Object a1, Object a2) {
        ComponentUtils.injectAll(a0, a1, a2);
    }

    /** The picker's members bound in its activity's node or in the given one. */
    public static void injectPicker(ActivityInjector injector, common.AppInjector appInjector, android.app.Activity picker, ServiceLocator dependencies) {
        // The order matters where both bind a field: the activity node injects first, then
        // dependencies. appInjector is not used.
        injector.component.injectMembers(picker);
        dependencies.injectMembers(picker);
    }
}
