package X;

import androidx.fragment.app.Fragment;

/** A fragment's node of the dependency graph as the injector of its fragment. */
public class ComponentInjector extends ComponentBuilder {
    /**
     * Builds this fragment's node under the given activity node.
     */
    public ComponentInjector(ActivityComponent activityComponent, Fragment fragment) {
        super(activityComponent, fragment);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectAiSearchSourcesFragment(Object a0, Object a1) {
        // The sources list's adapter and view-model factory: a new one for each fragment.
        ServiceLocator node = ComponentUtils.locatorOf(a0);
        // Checked first, so a repeated injection on the same node keeps the adapter bound first.
        if (!node.has(SearchSourcesAdapter.class)) {
            node.bind(SearchSourcesAdapter.class, SearchSourcesAdapter::new);
        }
        if (!node.has(SearchSourceViewModelFactory.class)) {
            node.bind(SearchSourceViewModelFactory.class, SearchSourceViewModelFactory::new);
        }
        // Runs after the two bindings above, so the fragment's injection can read them.
        ComponentUtils.injectAll(a0, a1);
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent component(Object a0) {
        // Throws IllegalArgumentException for anything that is not a node, fragment, activity or
        // context, null included.
        return ComponentUtils.activityComponentOf(a0);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectHolderFields(Object a0, Object a1, Object a2, Object a3) {
        // The arguments may come in any order: injectAll picks the deepest node among them itself.
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Registers the activity's injection hook (see ActivityInitializer). */
    public static void register(android.app.Activity activity, int id) {
        ActivityInitializer.init(activity, id);
    }

    /** The activity node of the screen or node given. */
    public static ComponentHolder bindHolder(Object a0, Object a1) {
        // a1's activity node is used when a1 is a node or a context; otherwise a0's.
        return ComponentUtils.activityComponentOf(a0, a1).holder;
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void bindFragment(Object a0, Object a1) {
        ComponentUtils.injectAll(a0, a1);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void bindComponents(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void bindSession(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void bindAbProps(Object a0, Object a1, Object a2) {
        ComponentUtils.injectAll(a0, a1, a2);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void bindHandler(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void bindResolver(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void bindLoader(Object a0, Object a1, Object a2, Object a3, Object a4) {
        ComponentUtils.injectAll(a0, a1, a2, a3, a4);
    }

    /** The binding named delegate in the screen's graph. */
    @SuppressWarnings("unchecked")
    public static <T> T bindDelegate(Object component, Object screen) {
        // The cast is unchecked, so a wrong T surfaces as a ClassCastException where the caller
        // uses the result.
        return (T) ComponentUtils.locatorOf(component).resolve("delegate");
    }

    /** Injects the screen's common members (base and theme dependencies) from component. */
    public static void injectCommon(Object component, Object screen, Object abFlags) {
        ComponentUtils.injectAll(component, screen);
    }
}
