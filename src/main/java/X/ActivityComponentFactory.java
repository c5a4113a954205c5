package X;

/** Creates activity nodes of the dependency graph and injects activities from them. */
public class ActivityComponentFactory {
    /** The activity node of the screen or node given. */
    public static ActivityComponent create(Object a0, Object a1) {
        return ComponentUtils.activityComponentOf(a1);
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent create(Object a0) {
        return ComponentUtils.activityComponentOf(a0);
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent componentOf(Object a0) {
        return ComponentUtils.activityComponentOf(a0);
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent component(Object a0) {
        return ComponentUtils.activityComponentOf(a0);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectHolder(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent getComponent(Object a0) {
        return ComponentUtils.activityComponentOf(a0);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectActivity(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectBaseFields(Object a0, Object a1) {
        ComponentUtils.injectAll(a0, a1);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void bind(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void attach(Object a0, Object a1, Object a2) {
        ComponentUtils.injectAll(a0, a1, a2);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void attachHolder(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectDialogFragment(Object a0, Object a1) {
        ComponentUtils.injectAll(a0, a1);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectModule(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectHolderMembers(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectBaseActivity(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }
}
