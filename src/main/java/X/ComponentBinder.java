package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ComponentBinder {
    @SuppressWarnings("unchecked")
    public static <T> T bindComponent(ActivityComponent component) {
        return (T) component.resolve("bindComponent");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getAbProps(ActivityComponent component) {
        return (T) component.resolve("abProps");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPickerBinding(ActivityComponent component) {
        return (T) component.resolve("pickerBinding");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideBridge(ActivityComponent component) {
        return (T) component.resolve("bridge");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0a(ActivityComponent component) {
        return (T) component.resolve("a0a");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getMeManager(ActivityComponent component) {
        return (T) component.resolve("meManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getCommunityRepository(ViewModelOwner2 component) {
        return (T) component.resolve("communityRepository");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0W(ActivityComponent component) {
        return (T) component.resolve("a0W");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0f(ActivityComponent component) {
        return (T) component.resolve("a0f");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideCouponHelper(ActivityComponent component) {
        return (T) component.resolve("couponHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getAnalytics(ActivityComponent component) {
        return (T) component.resolve("analytics");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getWhatsAppLocale(ActivityComponent component) {
        return (T) component.resolve("whatsAppLocale");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getChatManager(ActivityComponent component) {
        return (T) component.resolve("chatManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getReportLogger(ViewModelOwner2 component) {
        return (T) component.resolve("reportLogger");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getLogger(ViewModelOwner2 component) {
        return (T) component.resolve("logger");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getDialogBuilder(ViewModelOwner2 component) {
        return (T) component.resolve("dialogBuilder");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getViewHelper(ViewModelOwner2 component) {
        return (T) component.resolve("viewHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getEventBus(ViewModelOwner2 component) {
        return (T) component.resolve("eventBus");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getSessionManager(ViewModelOwner2 component) {
        return (T) component.resolve("sessionManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bind(ActivityComponent component) {
        return (T) component.resolve("bind");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindSecond(ActivityComponent component) {
        return (T) component.resolve("bindSecond");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideDependencies(ActivityComponent component) {
        return (T) component.resolve("dependencies");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideHelper(ActivityComponent component) {
        return (T) component.resolve("helper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0J(ActivityComponent component) {
        return (T) component.resolve("a0J");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBoundHelper(ActivityComponent component) {
        return (T) component.resolve("boundHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBoundManager(ActivityComponent component) {
        return (T) component.resolve("boundManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBoundStore(ActivityComponent component) {
        return (T) component.resolve("boundStore");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideAbConfig(ActivityComponent component) {
        return (T) component.resolve("abConfig");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideAppConfig(ActivityComponent component) {
        return (T) component.resolve("appConfig");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideBizMessageProcessor(ActivityComponent component) {
        return (T) component.resolve("bizMessageProcessor");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideDeliveryOptions(ActivityComponent component) {
        return (T) component.resolve("deliveryOptions");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideLocaleHelper(ActivityComponent component) {
        return (T) component.resolve("localeHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T providePriceCalculator(ActivityComponent component) {
        return (T) component.resolve("priceCalculator");
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent createActivityComponent(Object a0, Object a1) {
        return ComponentUtils.activityComponentOf(a0, a1);
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideContactStore(ActivityComponent component) {
        return (T) component.resolve("contactStore");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideLinkifier(ActivityComponent component) {
        return (T) component.resolve("linkifier");
    }

    @SuppressWarnings("unchecked")
    public static <T> T componentActivity(ActivityComponent component) {
        return (T) component.resolve("componentActivity");
    }

    @SuppressWarnings("unchecked")
    public static <T> T alertFlags(ActivityComponent component) {
        return (T) component.resolve("alertFlags");
    }

    @SuppressWarnings("unchecked")
    public static <T> T userGlobalBlockingManager(ActivityComponent component) {
        return (T) component.resolve("userGlobalBlockingManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getContactsCache(ActivityComponent component) {
        return (T) component.resolve("contactsCache");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPreviewDependency(ActivityComponent component) {
        return (T) component.resolve("previewDependency");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMessageFormatter(ActivityComponent component) {
        return (T) component.resolve("messageFormatter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideUserActions(ActivityComponent component) {
        return (T) component.resolve("userActions");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideWaContext(ActivityComponent component) {
        return (T) component.resolve("waContext");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideReactionsManager(ActivityComponent component) {
        return (T) component.resolve("reactionsManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideKeyboardHelper(ActivityComponent component) {
        return (T) component.resolve("keyboardHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideImageLoader(ActivityComponent component) {
        return (T) component.resolve("imageLoader");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideCommentsLogger(ActivityComponent component) {
        return (T) component.resolve("commentsLogger");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0b(ActivityComponent component) {
        return (T) component.resolve("a0b");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0c(ActivityComponent component) {
        return (T) component.resolve("a0c");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0I(ActivityComponent component) {
        return (T) component.resolve("a0I");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0g(ActivityComponent component) {
        return (T) component.resolve("a0g");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0Z(ActivityComponent component) {
        return (T) component.resolve("a0Z");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideSearchLogger(ActivityComponent component) {
        return (T) component.resolve("searchLogger");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindUnavailable(ActivityComponent component) {
        return (T) component.resolve("bindUnavailable");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideDateFormatter(ActivityComponent component) {
        return (T) component.resolve("dateFormatter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideNameValidator(ActivityComponent component) {
        return (T) component.resolve("nameValidator");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideReceiveHelper(ActivityComponent component) {
        return (T) component.resolve("receiveHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideReceiveFlow(ActivityComponent component) {
        return (T) component.resolve("receiveFlow");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindPickerComponent(ActivityComponent component) {
        return (T) component.resolve("bindPickerComponent");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindService(ActivityComponent component) {
        return (T) component.resolve("bindService");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindHelper(ActivityComponent component) {
        return (T) component.resolve("bindHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getClock(ActivityComponent component) {
        return (T) component.resolve("clock");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideContactHelper(ActivityComponent component) {
        return (T) component.resolve("contactHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getNetworkManager(ActivityComponent component) {
        return (T) component.resolve("networkManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getAdminManager(ActivityComponent component) {
        return (T) component.resolve("adminManager");
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectBaseActivity(Object a0, Object a1, Object a2) {
        ComponentUtils.injectAll(a0, a1, a2);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectThemedActivity(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideTimeSource(ActivityComponentFactory component) {
        return (T) component.resolve("timeSource");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindSession(ActivityComponent component) {
        return (T) component.resolve("bindSession");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideStickerLoader(ActivityComponent component) {
        return (T) component.resolve("stickerLoader");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindAbProps(ActivityComponent component) {
        return (T) component.resolve("bindAbProps");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideUpdateChecker(ActivityComponentFactory component) {
        return (T) component.resolve("updateChecker");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideConnectionManager(ActivityComponentFactory component) {
        return (T) component.resolve("connectionManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideAccountManager(ActivityComponentFactory component) {
        return (T) component.resolve("accountManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideVerifiedNameManager(ActivityComponent component) {
        return (T) component.resolve("verifiedNameManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMeManager(ActivityComponent component) {
        return (T) component.resolve("meManager");
    }

    public static InstanceProvider provideContactsProvider(ActivityComponent component) {
        return component.named("contacts");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideDualSimManager(ActivityComponent component) {
        return (T) component.resolve("dualSimManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindCache(ActivityComponent component) {
        return (T) component.resolve("bindCache");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindFeature(ActivityComponent component) {
        return (T) component.resolve("bindFeature");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindPreferences(ActivityComponent component) {
        return (T) component.resolve("bindPreferences");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideSharedPreferences(ActivityComponent component) {
        return (T) component.resolve("sharedPreferences");
    }
}
