/*
 * Builds the graph node that sits between the application and an activity. The constructor links
 * it to its parent through ServiceLocator, binds the holder itself under several names and
 * registers two query-source singletons. Everything else is an accessor in one of two forms.
 * Static helpers take any screen or node, find its ServiceLocator through
 * ComponentUtils.locatorOf, and either resolve a named binding at once, cast to the caller's type,
 * or return the InstanceProvider that named gives. Instance fields hold InstanceProviders taken
 * from this node itself.
 */
package X;

/**
 * The node between the application and an activity: bindings that outlive one activity
 * instance (kept with the activity's view models).
 */
public class ComponentHolder extends ServiceLocator {
    /**
     * The same parent that is handed to super, also kept here as a typed final field.
     */
    public final ParentComponent parent;

    public ComponentHolder(ParentComponent parent) {
        // Java requires this call to come first. The InstanceProvider field initializers further
        // down run right after it and before the bindings below, so those providers are created
        // before any of these names is bound.
        super(parent);
        this.parent = parent;
        // Resolving "graph" on this node yields the holder itself, and the graph field below is
        // the provider for that name.
        bindInstance("graph", this);
        // The screen's chat and contact search queries, kept with the screen across recreation.
        bindSingleton("chatsQuerySource", ChatsQuerySource::new);
        bindSingleton("contactsQuerySource", ContactsQuerySource::new);
        // The screens' holder injection step takes the holder itself.
        bindInstance("dependency", this);
        // These names all point at the same holder, so when they are resolved on a holder,
        // provideDependency, activityDependencies, getComponentValue, provideCoreDependency and
        // getThemeDependencies all return that one object.
        bindInstance("activityDependencies", this);
        bindInstance("componentValue", this);
        bindInstance("coreDependency", this);
        bindInstance("themeDependencies", this);
        // The holder is also the activity-retained dependency the screens' injection steps pass on.
        bindInstance("provide", this);
    }

    /**
     * Resolving helpers like this one cast without a check because T is erased. A binding of the
     * wrong type is not caught here; it throws ClassCastException where the caller assigns or uses
     * the result.
     */
    @SuppressWarnings("unchecked")
    public static <T> T provideDependency(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("dependency");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provide(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("provide");
    }

    /**
     * Instance providers like this one are tied to this node. The static helpers instead find the
     * node from whatever component the caller passes.
     */
    public final InstanceProvider navigationTimeSpentManagerProvider = named("navigationTimeSpentManager");

    /**
     * Returns the InstanceProvider that named gives for the name rather than a value resolved now,
     * unlike the helpers that call resolve.
     */
    public static InstanceProvider paymentFlowCoordinatorProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("paymentFlowCoordinator");
    }

    public static InstanceProvider compliancePresenterProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("compliancePresenter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBinder(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("binder");
    }

    public static InstanceProvider getProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("provider");
    }

    public static InstanceProvider getCoordinatorProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("coordinator");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getComponent(Object component) {
        // Returns the located ServiceLocator itself, not one of its bindings, cast to the caller's
        // type.
        return (T) ComponentUtils.locatorOf(component);
    }

    public static InstanceProvider getAnalyticsProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("analytics");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getFactory(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("factory");
    }

    public static InstanceProvider searchDependencyProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("searchDependency");
    }

    /**
     * Provider for "graph", the name the constructor binds to this holder.
     */
    public final InstanceProvider graph = named("graph");

    public static InstanceProvider holderServiceProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("holderService");
    }

    /**
     * Provider for the singleton the constructor registers under "contactsQuerySource";
     * chatsQuerySourceProvider below does the same for "chatsQuerySource".
     */
    public final InstanceProvider contactsQuerySourceProvider = named("contactsQuerySource");

    public final InstanceProvider chatsQuerySourceProvider = named("chatsQuerySource");

    public static InstanceProvider sessionProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("session");
    }

    public static InstanceProvider sessionStateProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("sessionState");
    }

    /**
     * Works like the other instance providers; only the field name lacks the Provider suffix.
     */
    public final InstanceProvider mediaStore = named("mediaStore");

    public static InstanceProvider adapterProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("adapter");
    }

    public static InstanceProvider sectionHelperProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("sectionHelper");
    }

    public static InstanceProvider adapterHelperProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("adapterHelper");
    }

    public static InstanceProvider sessionStorageProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("sessionStorage");
    }

    public final InstanceProvider preferencesProvider = named("preferences");

    @SuppressWarnings("unchecked")
    public static <T> T activityDependencies(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("activityDependencies");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getThemeDependencies(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("themeDependencies");
    }

    /**
     * The binding name is "aEU", the method name with its first letter lowercased. ADP, ADQ and
     * AAf follow the same pattern.
     */
    public static InstanceProvider AEU(Object component) {
        return ComponentUtils.locatorOf(component).named("aEU");
    }

    public static InstanceProvider ADP(Object component) {
        return ComponentUtils.locatorOf(component).named("aDP");
    }

    public static InstanceProvider ADQ(Object component) {
        return ComponentUtils.locatorOf(component).named("aDQ");
    }

    public static InstanceProvider AAf(Object component) {
        return ComponentUtils.locatorOf(component).named("aAf");
    }

    /**
     * Provider for the name "a7Q" on this node.
     */
    public final InstanceProvider A7Q = named("a7Q");

    public final InstanceProvider statusConfigProvider = named("statusConfig");

    public final InstanceProvider artworkDownloaderProvider = named("artworkDownloader");

    public static InstanceProvider getAudioManager(Object component) {
        return ComponentUtils.locatorOf(component).named("audioManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideCoreDependency(Object component) {
        // The constructor binds "coreDependency" to this holder, so on a holder this returns the
        // holder itself.
        return (T) ComponentUtils.locatorOf(component).resolve("coreDependency");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideSystemFeatures(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("systemFeatures");
    }

    public final InstanceProvider statusSettingsProvider = named("statusSettings");

    public static InstanceProvider getValue(Object component) {
        return ComponentUtils.locatorOf(component).named("value");
    }

    public static InstanceProvider scanSettingsProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("scanSettings");
    }

    public static InstanceProvider bankAdapterFactoryProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("bankAdapterFactory");
    }

    public static InstanceProvider qrCodeRendererProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("qrCodeRenderer");
    }

    public static InstanceProvider pinHelperProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("pinHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideLogger(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("logger");
    }

    public static InstanceProvider accountResolverProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("accountResolver");
    }

    public static InstanceProvider fieldValidatorProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("fieldValidator");
    }

    public static InstanceProvider getInfoDependencyProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("infoDependency");
    }

    public static InstanceProvider getLazyFactory(Object component) {
        return ComponentUtils.locatorOf(component).named("lazyFactory");
    }

    public final InstanceProvider pixKeyManagerProvider = named("pixKeyManager");

    public static InstanceProvider getFlowHandlerProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("flowHandler");
    }

    public static InstanceProvider getStateHandlerProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("stateHandler");
    }

    public static InstanceProvider getConfigHandlerProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("configHandler");
    }

    public static InstanceProvider getEventHandlerProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("eventHandler");
    }

    public static InstanceProvider getLazyPixProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("lazyPix");
    }

    public final InstanceProvider offsitePaymentHandlerProvider = named("offsitePaymentHandler");

    /** The dependencies an activity's members come from: the binding named dependencies, else the node itself. */
    @SuppressWarnings("unchecked")
    /** The dependencies the holder hands the activity's injection step (as provideDependencies). */
    public static <T> T resolve(ComponentHolder holder) {
        // Gives the same result as provideDependencies, with the holder passed as the component.
        return provideDependencies(holder);
    }

    public static <T> T provideDependencies(Object component) {
        ServiceLocator node = ComponentUtils.locatorOf(component);
        // Example: a node whose only related binding is "dependency" (singular, as the constructor
        // binds it) makes has return false for "dependencies". The node itself is then returned,
        // not that binding's value.
        return (T) (node.has("dependencies") ? node.resolve("dependencies") : node);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getDependency(Object component) {
        // Resolves the same "dependency" name as provideDependency, so both give the same object
        // for the same component.
        return (T) ComponentUtils.locatorOf(component).resolve("dependency");
    }

    public static InstanceProvider authHelperProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("authHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T preloadingDependency(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("preloadingDependency");
    }

    public static InstanceProvider getMarketingProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("marketing");
    }

    public static InstanceProvider getDisclosureProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("disclosure");
    }

    /**
     * Works on this node only. ComponentResolver.getNavigator resolves the same "navigator" name
     * for any component.
     */
    public final InstanceProvider navigatorProvider = named("navigator");

    public static InstanceProvider stickerConfigProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("stickerConfig");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideHolderDependency(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("holderDependency");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPaymentPreferences(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("paymentPreferences");
    }

    public final InstanceProvider paymentsManagerProvider = named("paymentsManager");

    @SuppressWarnings("unchecked")
    public static <T> T getComponentValue(Object component) {
        // "componentValue" is one of the names the constructor binds to this holder.
        return (T) ComponentUtils.locatorOf(component).resolve("componentValue");
    }

    public final InstanceProvider dialogHelperProvider = named("dialogHelper");

    public static InstanceProvider AAs(Object component) {
        return ComponentUtils.locatorOf(component).named("aAs");
    }

    public static InstanceProvider paymentTransactionStoreProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("paymentTransactionStore");
    }

    public static InstanceProvider paymentValidatorProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("paymentValidator");
    }

    public static InstanceProvider paymentAccountStoreProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("paymentAccountStore");
    }

    public final InstanceProvider paymentMethodStoreProvider = named("paymentMethodStore");

    @SuppressWarnings("unchecked")
    public static <T> T provideContactsFilter(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("contactsFilter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPaymentMethods(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("paymentMethods");
    }

    public static InstanceProvider getPaymentWalletStoreProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("paymentWalletStore");
    }

    public static InstanceProvider getTransactionProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("transaction");
    }

    /**
     * Returns a provider for "delegate", while ComponentInjector.bindDelegate resolves the same
     * name straight away.
     */
    public static InstanceProvider getDelegate(Object component) {
        return ComponentUtils.locatorOf(component).named("delegate");
    }
}
