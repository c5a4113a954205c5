package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ComponentResolver {
    @SuppressWarnings("unchecked")
    public static <T> T resolveComponent(Object component) {
        return (T) ComponentUtils.locatorOf(component);
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0Q(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0Q");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getNavigator(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("navigator");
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
    public static <T> T resolveSettings(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("settings");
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
    public static <T> T provideGroupChatUtils(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("groupChatUtils");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getContactCache(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("contactCache");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getMessageStore(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("messageStore");
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent resolveActivityComponent(Object a0) {
        return ComponentUtils.activityComponentOf(a0);
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideActivityLauncher(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("activityLauncher");
    }

    @SuppressWarnings("unchecked")
    public static <T> T resolveHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("helper");
    }

    /** The fragment node of the screen given. */
    public static FragmentComponentImpl getComponentFactory(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideBuildInfo(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("buildInfo");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideGlobalUi(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("globalUi");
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

    public static android.view.ViewGroup.MarginLayoutParams marginParams(android.view.View view) {
        return (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    /** Sets the left and top padding, keeping the right and bottom. */
    public static void setPaddingLeftTop(android.view.View view, int left, int top) {
        view.setPadding(left, top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static boolean isFirstPartyBot(Boolean firstParty) {
        return Boolean.TRUE.equals(firstParty);
    }

    /** Finishes the activity that hosts fragment. */
    public static void finishHost(androidx.fragment.app.Fragment fragment) {
        fragment.requireActivity().finish();
    }

    /** The activity that hosts fragment, as the caller's activity type. */
    @SuppressWarnings("unchecked")
    public static <T> T resolveActivity(androidx.fragment.app.Fragment fragment) {
        return (T) fragment.requireActivity();
    }

    /** The value of a provider or lazy; for a screen or node, its activity node. */
    @SuppressWarnings("unchecked")
    public static <T> T resolve(Object x) {
        if (x instanceof kotlin.Lazy) {
            return (T) ((kotlin.Lazy<?>) x).getValue();
        }
        if (x instanceof Provider) {
            return (T) ((Provider<?>) x).get();
        }
        return (T) ComponentUtils.activityComponentOf(x);
    }

    /** The background (io) dispatcher that view models run their blocking work on. */
    public static CoroutineScopeHolder dispatcher() {
        return DispatcherProvider.dispatcher;
    }

    /** The default (computation) dispatcher that list and UI-item mapping runs on. */
    public static CoroutineScopeHolder resolveDispatcher() {
        return new CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getDefault());
    }

    /** A new context for one view model's actions: they run one at a time, off the main thread. */
    public static CoroutineScopeHolder newScopeHolder() {
        return new CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getDefault().limitedParallelism(1));
    }

    /** Whether jid is the user's own address. */
    public static boolean matches(com.lanvedor.jid.UserJid jid, MeManager meManager) {
        return meManager.isMe(jid);
    }

    /** A new, empty JSON object for value's fields. */
    public static org.json.JSONObject newJsonObject(Object value) {
        return new org.json.JSONObject();
    }

    /** The scope the view model runs the message's work in: the view model's own (main thread, ends when it is cleared). */
    public static LaunchScope scopeFor(androidx.lifecycle.ViewModel viewModel, Message<?> message) {
        return CoroutineScope.of(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
    }

    /** The node a screen's fields are injected from, under the screen's (or the given) node. */
    public static SingletonGraph resolveGraph(Object screen, Object component) {
        return new SingletonGraph(ComponentUtils.locatorOf(component != null ? component : screen));
    }
}
