package X;

/**
 * The node between the application and an activity: bindings that outlive one activity
 * instance (kept with the activity's view models).
 */
public class ComponentHolder extends ServiceLocator {
    public final ParentComponent parent;

    public ComponentHolder(ParentComponent parent) {
        super(parent);
        this.parent = parent;
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideDependency(ComponentHolder component) {
        return (T) component.resolve("dependency");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provide(ComponentHolder component) {
        return (T) component.resolve("provide");
    }

    public final InstanceProvider navigationTimeSpentManagerProvider = named("navigationTimeSpentManager");

    public static InstanceProvider paymentFlowCoordinatorProvider(ComponentHolder component) {
        return component.named("paymentFlowCoordinator");
    }

    public static InstanceProvider compliancePresenterProvider(ComponentHolder component) {
        return component.named("compliancePresenter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBinder(ComponentHolder component) {
        return (T) component.resolve("binder");
    }

    public static InstanceProvider getProvider(ComponentHolder component) {
        return component.named("provider");
    }

    public static InstanceProvider getCoordinatorProvider(ComponentHolder component) {
        return component.named("coordinator");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getComponent(ComponentHolder component) {
        return (T) component.resolve("component");
    }

    public static InstanceProvider getAnalyticsProvider(ComponentHolder component) {
        return component.named("analytics");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getFactory(ComponentHolder component) {
        return (T) component.resolve("factory");
    }

    public static InstanceProvider searchDependencyProvider(ComponentHolder component) {
        return component.named("searchDependency");
    }

    public final InstanceProvider graph = named("graph");

    public static InstanceProvider holderServiceProvider(ComponentHolder component) {
        return component.named("holderService");
    }

    public final InstanceProvider contactsQuerySourceProvider = named("contactsQuerySource");

    public final InstanceProvider chatsQuerySourceProvider = named("chatsQuerySource");

    public static InstanceProvider sessionProvider(ComponentHolder component) {
        return component.named("session");
    }

    public static InstanceProvider sessionStateProvider(ComponentHolder component) {
        return component.named("sessionState");
    }

    public final InstanceProvider mediaStore = named("mediaStore");

    public static InstanceProvider adapterProvider(ComponentHolder component) {
        return component.named("adapter");
    }

    public static InstanceProvider sectionHelperProvider(ComponentHolder component) {
        return component.named("sectionHelper");
    }

    public static InstanceProvider adapterHelperProvider(ComponentHolder component) {
        return component.named("adapterHelper");
    }

    public static InstanceProvider sessionStorageProvider(ComponentHolder component) {
        return component.named("sessionStorage");
    }

    public final InstanceProvider preferencesProvider = named("preferences");

    @SuppressWarnings("unchecked")
    public static <T> T activityDependencies(ComponentHolder component) {
        return (T) component.resolve("activityDependencies");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getThemeDependencies(ComponentHolder component) {
        return (T) component.resolve("themeDependencies");
    }

    public static InstanceProvider AEU(ComponentHolder component) {
        return component.named("aEU");
    }

    public static InstanceProvider ADP(ComponentHolder component) {
        return component.named("aDP");
    }

    public static InstanceProvider ADQ(ComponentHolder component) {
        return component.named("aDQ");
    }

    public static InstanceProvider AAf(ComponentHolder component) {
        return component.named("aAf");
    }

    public final InstanceProvider A7Q = named("a7Q");

    public final InstanceProvider statusConfigProvider = named("statusConfig");

    public final InstanceProvider artworkDownloaderProvider = named("artworkDownloader");

    public static InstanceProvider getAudioManager(ComponentHolder component) {
        return component.named("audioManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideCoreDependency(ComponentHolder component) {
        return (T) component.resolve("coreDependency");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideSystemFeatures(ParentComponent component) {
        return (T) component.resolve("systemFeatures");
    }

    public final InstanceProvider statusSettingsProvider = named("statusSettings");

    public static InstanceProvider getValue(ComponentHolder component) {
        return component.named("value");
    }

    public static InstanceProvider scanSettingsProvider(ComponentHolder component) {
        return component.named("scanSettings");
    }

    public static InstanceProvider bankAdapterFactoryProvider(ComponentHolder component) {
        return component.named("bankAdapterFactory");
    }

    public static InstanceProvider qrCodeRendererProvider(ComponentHolder component) {
        return component.named("qrCodeRenderer");
    }

    public static InstanceProvider pinHelperProvider(ComponentHolder component) {
        return component.named("pinHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideLogger(ComponentHolder component) {
        return (T) component.resolve("logger");
    }

    public static InstanceProvider accountResolverProvider(ComponentHolder component) {
        return component.named("accountResolver");
    }

    public static InstanceProvider fieldValidatorProvider(ComponentHolder component) {
        return component.named("fieldValidator");
    }

    public static InstanceProvider getInfoDependencyProvider(ComponentHolder component) {
        return component.named("infoDependency");
    }

    public static InstanceProvider getLazyFactory(ComponentHolder component) {
        return component.named("lazyFactory");
    }

    public final InstanceProvider pixKeyManagerProvider = named("pixKeyManager");

    public static InstanceProvider getFlowHandlerProvider(ComponentHolder component) {
        return component.named("flowHandler");
    }

    public static InstanceProvider getStateHandlerProvider(ComponentHolder component) {
        return component.named("stateHandler");
    }

    public static InstanceProvider getConfigHandlerProvider(ComponentHolder component) {
        return component.named("configHandler");
    }

    public static InstanceProvider getEventHandlerProvider(ComponentHolder component) {
        return component.named("eventHandler");
    }

    public static InstanceProvider getLazyPixProvider(ComponentHolder component) {
        return component.named("lazyPix");
    }

    public final InstanceProvider offsitePaymentHandlerProvider = named("offsitePaymentHandler");

    @SuppressWarnings("unchecked")
    public static <T> T provideDependencies(ComponentHolder component) {
        return (T) component.resolve("dependencies");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getDependency(ComponentHolder component) {
        return (T) component.resolve("dependency");
    }

    public static InstanceProvider authHelperProvider(ComponentHolder component) {
        return component.named("authHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T preloadingDependency(ComponentHolder component) {
        return (T) component.resolve("preloadingDependency");
    }

    public static InstanceProvider getMarketingProvider(ComponentHolder component) {
        return component.named("marketing");
    }

    public static InstanceProvider getDisclosureProvider(ComponentHolder component) {
        return component.named("disclosure");
    }

    public final InstanceProvider navigatorProvider = named("navigator");

    public static InstanceProvider stickerConfigProvider(ComponentHolder component) {
        return component.named("stickerConfig");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideHolderDependency(ComponentHolder component) {
        return (T) component.resolve("holderDependency");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPaymentPreferences(ComponentHolder component) {
        return (T) component.resolve("paymentPreferences");
    }

    public final InstanceProvider paymentsManagerProvider = named("paymentsManager");

    @SuppressWarnings("unchecked")
    public static <T> T getComponentValue(ComponentHolder component) {
        return (T) component.resolve("componentValue");
    }

    public final InstanceProvider dialogHelperProvider = named("dialogHelper");

    public static InstanceProvider AAs(ComponentHolder component) {
        return component.named("aAs");
    }

    public static InstanceProvider paymentTransactionStoreProvider(ComponentHolder component) {
        return component.named("paymentTransactionStore");
    }

    public static InstanceProvider paymentValidatorProvider(ComponentHolder component) {
        return component.named("paymentValidator");
    }

    public static InstanceProvider paymentAccountStoreProvider(ComponentHolder component) {
        return component.named("paymentAccountStore");
    }

    public final InstanceProvider paymentMethodStoreProvider = named("paymentMethodStore");

    @SuppressWarnings("unchecked")
    public static <T> T provideContactsFilter(ComponentHolder component) {
        return (T) component.resolve("contactsFilter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPaymentMethods(ComponentHolder component) {
        return (T) component.resolve("paymentMethods");
    }

    public static InstanceProvider getPaymentWalletStoreProvider(ComponentHolder component) {
        return component.named("paymentWalletStore");
    }

    public static InstanceProvider getTransactionProvider(ComponentHolder component) {
        return component.named("transaction");
    }

    public static InstanceProvider getDelegate(ComponentHolder component) {
        return component.named("delegate");
    }
}
