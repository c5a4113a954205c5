package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class FragmentResourceHelper {
    @SuppressWarnings("unchecked")
    public static <T> T getOwnerResources(ViewModelOwner2 component) {
        return (T) component.resolve("ownerResources");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0q(ActivityComponent component) {
        return (T) component.resolve("a0q");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getResourceHelper(ActivityComponent component) {
        return (T) component.resolve("resourceHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideResourceHelper(ActivityComponent component) {
        return (T) component.resolve("resourceHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getStorage(ActivityComponent component) {
        return (T) component.resolve("storage");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getMessageStore(ActivityComponent component) {
        return (T) component.resolve("messageStore");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getAbProps(ViewModelOwner2 component) {
        return (T) component.resolve("abProps");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPreferences(ViewModelOwner2 component) {
        return (T) component.resolve("preferences");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0X(ActivityComponent component) {
        return (T) component.resolve("a0X");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0Z(ActivityComponent component) {
        return (T) component.resolve("a0Z");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideDispatcher(ActivityComponent component) {
        return (T) component.resolve("dispatcher");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideIoDispatcher(ActivityComponent component) {
        return (T) component.resolve("ioDispatcher");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMainDispatcher(ActivityComponent component) {
        return (T) component.resolve("mainDispatcher");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPreviewRenderer(ActivityComponent component) {
        return (T) component.resolve("previewRenderer");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getFileLoader(ActivityComponent component) {
        return (T) component.resolve("fileLoader");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getSystemServices(ActivityComponent component) {
        return (T) component.resolve("systemServices");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getResource(ActivityComponent component) {
        return (T) component.resolve("resource");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideResourceId(ActivityComponent component) {
        return (T) component.resolve("resourceId");
    }

    /** The fragment node of the screen given. */
    public static FragmentComponentImpl getComponentBuilder(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getContactCache(ActivityComponent component) {
        return (T) component.resolve("contactCache");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getHelper(ActivityComponent component) {
        return (T) component.resolve("helper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getHolderClock(ComponentHolder component) {
        return (T) component.resolve("holderClock");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getTextFormatter(ViewModelOwner2 component) {
        return (T) component.resolve("textFormatter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getExperimentConfig(ComponentHolder component) {
        return (T) component.resolve("experimentConfig");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getSpamReporter(ViewModelOwner2 component) {
        return (T) component.resolve("spamReporter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getClock(ViewModelOwner2 component) {
        return (T) component.resolve("clock");
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(ActivityComponent component) {
        return (T) component.resolve("create");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getFragmentResources(ActivityComponent component) {
        return (T) component.resolve("fragmentResources");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0a(ActivityComponent component) {
        return (T) component.resolve("a0a");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getInjectedService(ActivityComponent component) {
        return (T) component.resolve("injectedService");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getResourceManager(ActivityComponent component) {
        return (T) component.resolve("resourceManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getResourceLoader(ActivityComponent component) {
        return (T) component.resolve("resourceLoader");
    }

    @SuppressWarnings("unchecked")
    public static <T> T createCoroutineScopeHolder(ActivityComponent component) {
        return (T) component.resolve("coroutineScopeHolder");
    }

    @SuppressWarnings("unchecked")
    public static <T> T providePlaybackPreferences(ActivityComponent component) {
        return (T) component.resolve("playbackPreferences");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMessageStore(ActivityComponent component) {
        return (T) component.resolve("messageStore");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideSessionState(ComponentHolder component) {
        return (T) component.resolve("sessionState");
    }

    @SuppressWarnings("unchecked")
    public static <T> T providePriceFormatter(ActivityComponent component) {
        return (T) component.resolve("priceFormatter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideCartItemsRepository(ActivityComponent component) {
        return (T) component.resolve("cartItemsRepository");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideInventory(ActivityComponent component) {
        return (T) component.resolve("inventory");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideCheckoutHelper(ActivityComponent component) {
        return (T) component.resolve("checkoutHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getContextWrapper(ViewModelOwner2 component) {
        return (T) component.resolve("contextWrapper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T isContextReady(ViewModelOwner2 component) {
        return (T) component.resolve("isContextReady");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideChatThemeHolder(ActivityComponent component) {
        return (T) component.resolve("chatThemeHolder");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideGroupParticipantsManager(ActivityComponent component) {
        return (T) component.resolve("groupParticipantsManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideJidMapRepository(ActivityComponent component) {
        return (T) component.resolve("jidMapRepository");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideNavigationTimeSpentManager(ComponentHolder component) {
        return (T) component.resolve("navigationTimeSpentManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T contextResolver(ActivityComponent component) {
        return (T) component.resolve("contextResolver");
    }

    @SuppressWarnings("unchecked")
    public static <T> T fieldStats(ActivityComponent component) {
        return (T) component.resolve("fieldStats");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideContactManager(ActivityComponent component) {
        return (T) component.resolve("contactManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideContactNameFormatter(ActivityComponent component) {
        return (T) component.resolve("contactNameFormatter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMeManager(ActivityComponent component) {
        return (T) component.resolve("meManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideTimeFormatter(ActivityComponent component) {
        return (T) component.resolve("timeFormatter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMessageObservers(ActivityComponent component) {
        return (T) component.resolve("messageObservers");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMediaDownloader(ActivityComponent component) {
        return (T) component.resolve("mediaDownloader");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideAccessibilityHelper(ActivityComponent component) {
        return (T) component.resolve("accessibilityHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0k(ActivityComponent component) {
        return (T) component.resolve("a0k");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0l(ActivityComponent component) {
        return (T) component.resolve("a0l");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A16(ActivityComponent component) {
        return (T) component.resolve("a16");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A17(ActivityComponent component) {
        return (T) component.resolve("a17");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0P(ActivityComponent component) {
        return (T) component.resolve("a0P");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getKeyboardHelper(ActivityComponent component) {
        return (T) component.resolve("keyboardHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getResourceId(ActivityComponent component) {
        return (T) component.resolve("resourceId");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getLayoutResource(ActivityComponent component) {
        return (T) component.resolve("layoutResource");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getGlobalUi(ActivityComponent component) {
        return (T) component.resolve("globalUi");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getConfig(ActivityComponent component) {
        return (T) component.resolve("config");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideSystemServices(ActivityComponentFactory component) {
        return (T) component.resolve("systemServices");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideFileUtils(ViewModelOwner2 component) {
        return (T) component.resolve("fileUtils");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getCoroutineScopeHolder(ActivityComponent component) {
        return (T) component.resolve("coroutineScopeHolder");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideLinkLauncher(ComponentHolder component) {
        return (T) component.resolve("linkLauncher");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideImageLoader(ActivityComponent component) {
        return (T) component.resolve("imageLoader");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideExpressionsConfig(ActivityComponent component) {
        return (T) component.resolve("expressionsConfig");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideSendHelper(ViewModelOwner2 component) {
        return (T) component.resolve("sendHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMediaPreferences(ViewModelOwner2 component) {
        return (T) component.resolve("mediaPreferences");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideRepository(ActivityComponent component) {
        return (T) component.resolve("repository");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideScreenHelper(ActivityComponent component) {
        return (T) component.resolve("screenHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideUiHandler(ActivityComponentFactory component) {
        return (T) component.resolve("uiHandler");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideContactsManager(ActivityComponent component) {
        return (T) component.resolve("contactsManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideResources(ActivityComponent component) {
        return (T) component.resolve("resources");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideSendPayHelper(ActivityComponent component) {
        return (T) component.resolve("sendPayHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getCache(ActivityComponent component) {
        return (T) component.resolve("cache");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideIntentLauncher(ComponentHolder component) {
        return (T) component.resolve("intentLauncher");
    }
}
