/*
 * Gives the fragment bases their dependencies: most static getters take a component, find its
 * service locator and resolve one binding by string key (a few by class), casting the result to
 * whatever type the caller expects. Other helpers find the activity node above a fragment, choose
 * the locator that injects a fragment and make the fragment's own node. The rest are small chores:
 * copying a map entry, appending a stack trace, a fade-in animation and edge-to-edge windows. The
 * class holds no fields, so each lookup goes through ComponentUtils again.
 */
package X;

import androidx.fragment.app.Fragment;

/** A fragment's node of the dependency graph, with the lookups the fragment bases call. */
public class FragmentInjector extends ComponentInjector {
    /**
     * Hands the activity node and the fragment to ComponentInjector, and this class adds no state
     * of its own.
     */
    public FragmentInjector(ActivityComponent activityComponent, Fragment fragment) {
        super(activityComponent, fragment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPaymentsGating(Object component) {
        // The key getters below all follow this pattern of locatorOf(component) and then resolve
        // by key. The (T) cast is unchecked, so a binding of the wrong type fails only where the
        // caller stores it, as a ClassCastException.
        return (T) ComponentUtils.locatorOf(component).resolve("paymentsGating");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getFieldStatsLogger(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("fieldStatsLogger");
    }

    @SuppressWarnings("unchecked")
    public static <T> T providePrivacyPresenter(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("privacyPresenter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getFlag(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("flag");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getContactStore(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("contactStore");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getNewsletterConfig(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("newsletterConfig");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getAdminCache(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("adminCache");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getInjector(Object component) {
        // Same key as provideInjector, so both return whatever the locator binds to "injector".
        return (T) ComponentUtils.locatorOf(component).resolve("injector");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0s(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0s");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideInjector(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("injector");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getFlowsRepository(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("flowsRepository");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getEndpointHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("endpointHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getMessageHandler(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("messageHandler");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getThemeHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("themeHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMediaUtils(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("mediaUtils");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideStorageUtils(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("storageUtils");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideNavigation(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("navigation");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideUserJidHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("userJidHelper");
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent getActivityComponent(Object a0, Object a1) {
        // Passes both arguments on unchanged; resolve and resolveComponent below make the same
        // call, so all three give the same node for the same pair.
        return ComponentUtils.activityComponentOf(a0, a1);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getContactsRepository(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("contactsRepository");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getMediaCache(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("mediaCache");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getImageLoader(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("imageLoader");
    }

    @SuppressWarnings("unchecked")
    public static <T> T providePrivacyHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("privacyHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideDialogHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("dialogHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPixSettingsInjector(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("pixSettingsInjector");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideLegalNameFormatter(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("legalNameFormatter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getContactsManager(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("contactsManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getTransactionStore(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("transactionStore");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideReceivePaymentHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("receivePaymentHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideContactLoader(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("contactLoader");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideCardHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("cardHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getSecondaryFlag(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("secondaryFlag");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPixInjector(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("pixInjector");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getAbProps(Object component) {
        // Unlike FragmentResourceHelper.getAbProps, a LazyProvider component gets no special case
        // here and goes to locatorOf like any other component.
        return (T) ComponentUtils.locatorOf(component).resolve("abProps");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPickerFlag(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("pickerFlag");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getTimeSource(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("timeSource");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getLocale(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("locale");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideUpiSendHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("upiSendHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideSystemServices(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("systemServices");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideUpiActionHandler(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("upiActionHandler");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideUpiStateHolder(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("upiStateHolder");
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void putEntry(java.util.Map.Entry entry, java.util.Map map) {
        // Map.put semantics apply: an existing value under the same key is replaced, and the map
        // the entry came from is not changed.
        map.put(entry.getKey(), entry.getValue());
    }

    /** Appends throwable's stack trace to builder. */
    public static void appendStackTrace(Throwable throwable, StringBuilder builder) {
        // The trace goes through a StringWriter so it lands in the builder as text, including the
        // cause chain that printStackTrace prints.
        java.io.StringWriter out = new java.io.StringWriter();
        throwable.printStackTrace(new java.io.PrintWriter(out));
        builder.append(out);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getHelper(Provider<?> provider) {
        // The provider is asked again on each call, and the unchecked cast moves any type mismatch
        // to the caller, as in the key getters.
        return (T) provider.get();
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPromptSource(Provider<?> provider) {
        // Same body as getHelper; the two differ only in name.
        return (T) provider.get();
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent resolve(Object screen, Object node) {
        return ComponentUtils.activityComponentOf(screen, node);
    }

    /** The node that injects fragment: its graph node. */
    public static ServiceLocator injectorFor(Object fragment, FragmentGraph graph) {
        // A graph that is already a ServiceLocator is used as it is; otherwise, including a null
        // graph, the fragment's own locator is looked up.
        return graph instanceof ServiceLocator ? (ServiceLocator) graph : ComponentUtils.locatorOf(fragment);
    }

    /** The activity node that a fragment's members are injected from. */
    public static ActivityComponent resolveComponent(Object fragment, Object fragmentComponent) {
        return ComponentUtils.activityComponentOf(fragment, fragmentComponent);
    }

    /** Injects the fragment from the graph node given (the fragment's own node when it is none). */
    public static void inject(Object node, Object fragment) {
        // The argument order here is node first and fragment second, the reverse of injectorFor
        // and resolveComponent.
        ComponentUtils.injectAll(node, fragment);
    }

    /** The animation a view fades in with. */
    public static android.view.animation.Animation createAnimation() {
        // Only the alpha range from 0 to 1 is set here; duration, fill and interpolator are left
        // to the caller, and with Android's default duration of 0 the view would appear at once.
        return new android.view.animation.AlphaAnimation(0f, 1f);
    }

    /** The fragment's node of the dependency graph (the component given is its activity's). */
    public static FragmentComponentImpl create(androidx.fragment.app.Fragment fragment, Object component) {
        // The component is never read: the node comes from fragmentComponentOf(fragment) alone, so
        // passing a different activity component changes nothing.
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    /** Lets the window draw edge to edge: its content is laid out behind the system bars, which pass their insets on. */
    public static void applyWindowInsets(android.view.Window window) {
        // With false, the app must apply the bar insets to its own views, or its content sits
        // under the status and navigation bars.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    /** The system services, as the gallery tabs are injected with them (GalleryFragmentBase.A05). */
    @SuppressWarnings("unchecked")
    public static <T> T A0c(Object component) {
        // Resolved by class rather than by string key, unlike provideSystemServices, which asks
        // the locator for the "systemServices" key.
        return (T) ComponentUtils.locatorOf(component).resolve(SystemServices.class);
    }
}
