package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ComponentResolver {
    @SuppressWarnings("unchecked")
    public static <T> T resolveComponent(ComponentHolder component) {
        return (T) component.resolve("component");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0Q(ComponentHolder component) {
        return (T) component.resolve("a0Q");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getNavigator(ComponentHolder component) {
        return (T) component.resolve("navigator");
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent getActivityComponent(Object a0) {
        return ComponentUtils.activityComponentOf(a0);
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent resolveComponent(Object a0, Object a1) {
        return ComponentUtils.activityComponentOf(a0, a1);
    }

    @SuppressWarnings("unchecked")
    public static <T> T resolveSettings(ParentComponent component) {
        return (T) component.resolve("settings");
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent resolve(Object a0, Object a1) {
        return ComponentUtils.activityComponentOf(a0, a1);
    }

    /** The fragment node of the screen given. */
    public static FragmentComponentImpl getComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideGroupChatUtils(ActivityComponent component) {
        return (T) component.resolve("groupChatUtils");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getContactCache(ComponentHolder component) {
        return (T) component.resolve("contactCache");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getMessageStore(ActivityComponent component) {
        return (T) component.resolve("messageStore");
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent resolveActivityComponent(Object a0) {
        return ComponentUtils.activityComponentOf(a0);
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideActivityLauncher(ComponentHolder component) {
        return (T) component.resolve("activityLauncher");
    }

    @SuppressWarnings("unchecked")
    public static <T> T resolveHelper(ComponentHolder component) {
        return (T) component.resolve("helper");
    }

    /** The fragment node of the screen given. */
    public static FragmentComponentImpl getComponentFactory(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideBuildInfo(ComponentHolder component) {
        return (T) component.resolve("buildInfo");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideGlobalUi(ComponentHolder component) {
        return (T) component.resolve("globalUi");
    }

    public static <T> T provideDisplayConfig() {
        return ServiceRegistry.named("displayConfig");
    }

    public static <T> T appConfig() {
        return ServiceRegistry.named("appConfig");
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent A0S(Object a0, Object a1) {
        return ComponentUtils.activityComponentOf(a0, a1);
    }
}
