/*
 * Builds and caches the dependency-graph node for one activity, and exposes lookups into it. of
 * returns an activity's own generated component when it has one; otherwise it returns a node kept
 * in a weak map until the activity's ON_DESTROY. Each node sits under a ComponentHolder that
 * retainedHolder keeps in the activity's view-model store, so a recreated activity gets a new node
 * over the same holder. The constructor registers the activity under several class and name keys,
 * plus a set of named helpers. The provider fields read names from this node, while the static
 * helpers first map any owner through ComponentUtils.locatorOf and read from the node it returns.
 */
package X;

import android.app.Activity;
import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The dependency graph's node for one activity: the activity and its context, over the
 * activity-retained holder and the application's component.
 */
public class ActivityComponent extends _0sO implements GeneratedComponent {
    /**
     * Weak keys alone do not free an entry here, because each value holds its activity in a field
     * and the map keeps values strongly; the ON_DESTROY observer in of removes entries instead.
     * Every read and write happens under the class monitor, through the synchronized of and the
     * observer's synchronized block.
     */
    private static final Map<Activity, ActivityComponent> COMPONENTS = new WeakHashMap<>();

    /**
     * Read later by warningViewModelProvider to reach the activity's view-model store.
     */
    public final Activity activity;
    /**
     * parent, appComponent and singletonComponent all hold the same object, holder.parent, so code
     * reading any one of them reaches the same node.
     */
    public final ParentComponent parent;
    public final ParentComponent appComponent;
    public final ParentComponent singletonComponent;
    /**
     * The node itself, seen through its factory type; as a field initializer it is set after
     * super(holder) and before the constructor body runs.
     */
    public final ActivityComponentFactory componentFactory = this;

    /**
     * super(holder) runs first, so the holder is in place before any binding below is registered.
     * A lambda or method reference passed to a bind call is a function object whose body runs only
     * when the binding invokes it, so the resolve calls inside those lambdas do not run during
     * construction.
     */
    public ActivityComponent(Activity activity, ComponentHolder holder) {
        super(holder);
        this.activity = activity;
        this.parent = holder.parent;
        this.appComponent = holder.parent;
        this.singletonComponent = holder.parent;
        // Keyed both by Activity.class and by the runtime class, so a request for the general type
        // or for the concrete screen class finds this same activity.
        bindInstance(Activity.class, activity);
        bindInstance(activity.getClass(), activity);
        // A Context request made through this node gets the activity, so consumers receive an
        // activity context rather than the application's.
        bindInstance(Context.class, activity);
        // The same activity also sits under the string names activity and context; the
        // contextProvider field further down reads the second one.
        bindInstance("activity", activity);
        bindInstance("context", activity);
        // The screens' base and theme injection steps take the activity's node itself.
        bindInstance("baseDependencies", this);
        bindInstance("themeDependencies", this);
        // The transcription language screen's list of supported languages.
        bind("language", () -> resolve(LanguageProvider.class));
        bindSingleton("imageLoader", ImageLoader::new);
        // The screen's resources and display size (the wallpaper previews size themselves with them).
        bind("resourceHelper", activity::getResources);
        bind("resourceId", activity::getResources);
        // The dispatcher the screen's search engines work on.
        bindSingleton("dispatcher", ComponentResolver::dispatcher);
        // The activity's current display metrics, read again on each call of the lambda rather
        // than captured once at construction.
        bind("screenHelper", () -> activity.getResources().getDisplayMetrics());
        // The community onboarding screen's injected names: its base step takes this node, it
        // logs through the app's event logger, and its NUX events go to the NUX logger.
        bindInstance("base", this);
        // Both names resolve the same key, 82614, through this node when looked up;
        // eventLoggerProvider reads the first of them.
        bind("eventLogger", () -> resolve(82614));
        bind("tracker", () -> resolve(82614));
        // clockHolder yields the NuxLogger binding, resolved through this node.
        bindSingleton("clockHolder", () -> resolve(NuxLogger.class));
        // The dispatcher a screen's sheets collect their results on (the reminder sheet): the main thread.
        bind("coroutineScopeHolder", () -> MainDispatchers.dispatcher);
        // The UI dispatcher the screens' view models take (the calls tab's favorite picker's).
        bind(CoroutineDispatcher.class, () -> MainDispatchers.dispatcher);
        // The phone contacts sheet's names: its screen, a new picker helper each time, and (as null)
        // the helpers that no class of the build holds, read only by the selector screen it lacks.
        bindInstance("componentActivity", activity);
        bind("contactPickerHelper", ContactPickerHelper::new);
        // The unblock dialog's helper (UnblockDialogFragment): the screen that shows it, when it unblocks a contact.
        if (activity instanceof common.UnblockDialogHelper) {
            // Bound only when the activity implements the helper interface; for other activities
            // this node adds no binding under that class.
            bindInstance(common.UnblockDialogHelper.class, activity);
        }
        // The model download the transcription language screen offers (TranscriptionChooseLanguageActivity).
        bindSingleton(ModelDownloadManager.class, ModelDownloadManager::new);
        // Each of the nine names maps to a supplier that returns null, so a consumer that looks
        // one up through this node receives null and has to handle it.
        for (String name : new String[] {"alertFlags", "contextInitializer", "contextResolver", "userGlobalBlockingManager",
                "userBlockingHelper", "contactAvatarLoader", "urlCountDownLoggerFactory", "isUserBlockedByUsController", "waContactNamesUtils"}) {
            bind(name, () -> null);
        }
    }

    /** The component of activity: its own if it owns one, else one kept until it is destroyed. */
    public static synchronized ActivityComponent of(Activity activity) {
        // An owner that builds its own component wins over the cache; if its generatedComponent is
        // not an ActivityComponent, control falls through to the cached or new node. The method is
        // static synchronized, so it shares the class monitor with the removal in the observer
        // below.
        if (activity instanceof GeneratedComponentOwner) {
            Object component = ((GeneratedComponentOwner) activity).generatedComponent();
            if (component instanceof ActivityComponent) {
                return (ActivityComponent) component;
            }
        }
        ActivityComponent component = COMPONENTS.get(activity);
        if (component == null) {
            // First call for this activity: the new node gets the holder from retainedHolder,
            // which for a ComponentActivity is the one already kept across recreation.
            component = new ActivityComponent(activity, retainedHolder(activity));
            COMPONENTS.put(activity, component);
            // Only lifecycle owners get the observer that drops the entry.
            if (activity instanceof LifecycleOwner) {
                // The component holds its activity, so the entry goes when the activity is destroyed.
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    // Other events are ignored; after the removal, a later call of of for the same
                    // activity builds a fresh node.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Takes the same class monitor as of, so the removal cannot interleave
                        // with a lookup or insertion on the map.
                        synchronized (ActivityComponent.class) {
                            COMPONENTS.remove(activity);
                        }
                    }
                });
            }
        }
        return component;
    }

    /** The holder kept in the activity's view-model store, so it survives recreation. */
    private static ComponentHolder retainedHolder(Activity activity) {
        // The application's node is fetched on both paths and becomes the parent handed to each
        // new ComponentHolder.
        ParentComponent app = ApplicationComponent.of(activity);
        // A plain Activity has no view-model store, so it gets a fresh holder on each call, and a
        // recreated instance does not share its predecessor's holder.
        if (!(activity instanceof ComponentActivity)) {
            return new ComponentHolder(app);
        }
        // ViewModelProvider calls this only when the store has no HolderViewModel yet; it ignores
        // modelClass and builds a HolderViewModel over a new holder.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The unchecked cast holds because the only class ever requested from this factory
                // is HolderViewModel.class.
                return (T) new HolderViewModel(new ComponentHolder(app));
            }
        };
        // get returns the instance already in the store when there is one. After a configuration
        // change such as a rotation, the new activity's node is therefore built over the holder
        // its destroyed predecessor used, and the factory runs only for the first instance.
        return new ViewModelProvider((ComponentActivity) activity, factory).get(HolderViewModel.class).holder;
    }

    /** Keeps the activity-retained holder in the activity's view-model store. */
    public static final class HolderViewModel extends ViewModel {
        /**
         * Lives as long as the view-model store entry, which is cleared when the activity finishes
         * for good, not when it is recreated.
         */
        final ComponentHolder holder;

        HolderViewModel(ComponentHolder holder) {
            this.holder = holder;
        }
    }

    /**
     * Static helpers like this one accept any object that ComponentUtils.locatorOf maps to a node:
     * a node, a fragment, a component owner, an activity, or a plain context, which maps to the
     * application's node. Anything else throws IllegalArgumentException. The name is then read
     * from that node, which need not be an activity node. provideAnalytics and the
     * analyticsProvider field read the same name.
     */
    public static InstanceProvider analyticsProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("analytics");
    }

    /**
     * Instance providers like this one are field initializers, so named runs after super(holder)
     * but before the constructor body registers its bindings; each of them reads from this node.
     */
    public final InstanceProvider downloadManagerProvider = named("downloadManager");

    public static InstanceProvider getPreviewTrackerProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("previewTracker");
    }

    public static InstanceProvider getBinderProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("binder");
    }

    public static InstanceProvider fragmentDependencyProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("fragmentDependency");
    }

    public static InstanceProvider screenConfigProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("screenConfig");
    }

    public final InstanceProvider reloadHandlerProvider = named("reloadHandler");

    public final InstanceProvider listsUtilProvider = named("listsUtil");

    /**
     * Reads the same name as both the navigatorProvider static method and the navigatorProvider
     * field.
     */
    public static InstanceProvider getNavigatorProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("navigator");
    }

    /**
     * A field and a static method share the name presenterProvider; the field reads this node, the
     * static method whichever node its argument maps to.
     */
    public final InstanceProvider presenterProvider = named("presenter");

    /**
     * Reads the name context, which the constructor binds to the activity.
     */
    public final InstanceProvider contextProvider = named("context");

    public static InstanceProvider communitySheetDependencyProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("communitySheetDependency");
    }

    public final InstanceProvider communitySheetServiceProvider = named("communitySheetService");

    public static InstanceProvider lazyDependencyProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("lazyDependency");
    }

    public static InstanceProvider lazyServiceProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("lazyService");
    }

    public static InstanceProvider playbackPreferencesProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("playbackPreferences");
    }

    public static InstanceProvider searchSettingsProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("searchSettings");
    }

    public final InstanceProvider contactsSource = named("contactsSource");

    public static InstanceProvider chatsProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("chats");
    }

    public static InstanceProvider contactStatusListProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("contactStatusList");
    }

    public static InstanceProvider groupsProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("groups");
    }

    public static InstanceProvider filterStoreProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("filterStore");
    }

    public static InstanceProvider messageStoreProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("messageStore");
    }

    /**
     * Reads the same name as getCacheProvider.
     */
    public static InstanceProvider cacheProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("cache");
    }

    public static InstanceProvider displayConfigProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("displayConfig");
    }

    public static InstanceProvider resultsHelperProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("resultsHelper");
    }

    /**
     * Reads eventLogger, which the activity node's constructor binds to a lookup of key 82614.
     */
    public static InstanceProvider eventLoggerProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("eventLogger");
    }

    public static InstanceProvider messageProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("message");
    }

    public static InstanceProvider statusProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("status");
    }

    public static InstanceProvider photoProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("photo");
    }

    public static InstanceProvider presenterProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("presenter");
    }

    public static InstanceProvider userProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("user");
    }

    public static InstanceProvider labelProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("label");
    }

    public static InstanceProvider groupProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("group");
    }

    public static InstanceProvider tabControllerProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("tabController");
    }

    public static InstanceProvider keyboardHelperProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("keyboardHelper");
    }

    public static InstanceProvider navigatorProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("navigator");
    }

    public static InstanceProvider searchLoggerProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("searchLogger");
    }

    public final InstanceProvider contactStore = named("contactStore");

    public static InstanceProvider emptyStateHelperProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("emptyStateHelper");
    }

    /**
     * Reads the same name as getDialogHelperProvider.
     */
    public static InstanceProvider dialogHelperProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("dialogHelper");
    }

    public static InstanceProvider queryProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("query");
    }

    public static InstanceProvider searchHelperProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("searchHelper");
    }

    public static InstanceProvider chatStorageProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("chatStorage");
    }

    public static InstanceProvider mediaStorageProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("mediaStorage");
    }

    public static InstanceProvider flowsConfigProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("flowsConfig");
    }

    public static InstanceProvider flowsLoggerProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("flowsLogger");
    }

    public final InstanceProvider navigatorProvider = named("navigator");

    public static InstanceProvider dataChannelProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("dataChannel");
    }

    public final InstanceProvider webViewClientProvider = named("webViewClient");

    public final InstanceProvider mediaPickerProvider = named("mediaPicker");

    public static InstanceProvider sessionStoreProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("sessionStore");
    }

    public final InstanceProvider permissionsProvider = named("permissions");

    public final InstanceProvider fileWarningHelperProvider = named("fileWarningHelper");

    public static InstanceProvider documentOpenerProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("documentOpener");
    }

    public final InstanceProvider wrapperProvider = named("wrapper");

    public final InstanceProvider abPropsProvider = named("abProps");

    public static InstanceProvider provideAnalytics(Object component) {
        return ComponentUtils.locatorOf(component).named("analytics");
    }

    public static InstanceProvider provideOrderTracker(Object component) {
        return ComponentUtils.locatorOf(component).named("orderTracker");
    }

    public static InstanceProvider provideCartFormatter(Object component) {
        return ComponentUtils.locatorOf(component).named("cartFormatter");
    }

    public final InstanceProvider cartLoggerProvider = named("cartLogger");

    public final InstanceProvider eventBusProvider = named("eventBus");

    public final InstanceProvider orderDetailsFetcherProvider = named("orderDetailsFetcher");

    /**
     * Reads imageLoader, which the constructor registers through bindSingleton with
     * ImageLoader::new.
     */
    public final InstanceProvider imageLoaderProvider = named("imageLoader");

    public final InstanceProvider botUiUtilProvider = named("botUiUtil");

    public final InstanceProvider analyticsProvider = named("analytics");

    public final InstanceProvider waContextProvider = named("waContext");

    public final InstanceProvider resourcesProvider = named("resources");

    public final InstanceProvider thumbnailLoaderProvider = named("thumbnailLoader");

    public final InstanceProvider musicPlayerProvider = named("musicPlayer");

    public final InstanceProvider contactPickerProvider = named("contactPicker");

    public final InstanceProvider pickerDependencyProvider = named("pickerDependency");

    public final InstanceProvider contactsScopeProvider = named("contactsScope");

    public final InstanceProvider contactsLoaderProvider = named("contactsLoader");

    public final InstanceProvider contactsRepositoryProvider = named("contactsRepository");

    public static InstanceProvider groupMembersStoreProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("groupMembersStore");
    }

    public static InstanceProvider groupDataMapProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("groupDataMap");
    }

    public static InstanceProvider groupDataObserversProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("groupDataObservers");
    }

    public static InstanceProvider groupParticipantCacheProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("groupParticipantCache");
    }

    public static InstanceProvider getVoipCallHelperProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("voipCallHelper");
    }

    /**
     * Reads contactPickerHelper, which the activity node's constructor binds to
     * ContactPickerHelper::new.
     */
    public static InstanceProvider contactPickerHelperProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("contactPickerHelper");
    }

    public final InstanceProvider mentionsProvider = named("mentions");

    public final InstanceProvider mediaProvider = named("media");

    public static InstanceProvider getPreviewOptionsProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("previewOptions");
    }

    public static InstanceProvider getPreviewLinkFetcherProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("previewLinkFetcher");
    }

    /**
     * Reads language, which resolves LanguageProvider through this node at lookup time.
     */
    public final InstanceProvider languageProvider = named("language");

    public final InstanceProvider botOnboardingControllerProvider = named("botOnboardingController");

    public final InstanceProvider conversationStoreProvider = named("conversationStore");

    public final InstanceProvider commentsRepositoryProvider = named("commentsRepository");

    public final InstanceProvider chatActionHandlerProvider = named("chatActionHandler");

    public final InstanceProvider externalDependenciesProvider = named("externalDependencies");

    public final InstanceProvider A17 = named("a17");

    public final InstanceProvider A1J = named("a1J");

    public final InstanceProvider A0s = named("a0s");

    public static InstanceProvider A9X(Object component) {
        return ComponentUtils.locatorOf(component).named("a9X");
    }

    public static InstanceProvider AE1(Object component) {
        return ComponentUtils.locatorOf(component).named("aE1");
    }

    public final InstanceProvider A3s = named("a3s");

    public final InstanceProvider A8W = named("a8W");

    public static InstanceProvider AEG(Object component) {
        return ComponentUtils.locatorOf(component).named("aEG");
    }

    public final InstanceProvider A7b = named("a7b");

    public static InstanceProvider AEb(Object component) {
        return ComponentUtils.locatorOf(component).named("aEb");
    }

    public static InstanceProvider AEj(Object component) {
        return ComponentUtils.locatorOf(component).named("aEj");
    }

    public final InstanceProvider searchHelperProvider = named("searchHelper");

    public static InstanceProvider amountInputHandlerProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("amountInputHandler");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPaymentInjectable(Object component) {
        // Resolves at once rather than returning a provider. T is erased, so a binding of the
        // wrong type fails with ClassCastException where the caller uses the result, not inside
        // this method.
        return (T) ComponentUtils.locatorOf(component).resolve("paymentInjectable");
    }

    public static InstanceProvider qrScannerHelperProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("qrScannerHelper");
    }

    public final InstanceProvider analyticsLoggerProvider = named("analyticsLogger");

    public static InstanceProvider addPixPresenterProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("addPixPresenter");
    }

    public final InstanceProvider contactQrManagerProvider = named("contactQrManager");

    public static InstanceProvider confirmationHelperProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("confirmationHelper");
    }

    public static InstanceProvider registrationLoggerProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("registrationLogger");
    }

    public final InstanceProvider clockProvider = named("clock");

    public static InstanceProvider getSettingsDependencyProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("settingsDependency");
    }

    public static InstanceProvider getSheetDependencyProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("sheetDependency");
    }

    public static InstanceProvider paymentMethodsStoreProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("paymentMethodsStore");
    }

    public final InstanceProvider paymentSettingsProvider = named("paymentSettings");

    @SuppressWarnings("unchecked")
    public static <T> T getBinder(Object component) {
        // Resolves binder immediately, whereas getBinderProvider returns a provider for the same
        // name.
        return (T) ComponentUtils.locatorOf(component).resolve("binder");
    }

    public static InstanceProvider getLazyPool(Object component) {
        return ComponentUtils.locatorOf(component).named("lazyPool");
    }

    public final InstanceProvider offsitePaymentLoggerProvider = named("offsitePaymentLogger");

    /** The warning screen's view model: the binding named warningViewModel, else the activity's own. */
    public static InstanceProvider warningViewModelProvider(Object component) {
        // A fragment or other owner maps to whatever node locatorOf returns; the fallback below
        // runs only when that node is an ActivityComponent and has no warningViewModel binding.
        ServiceLocator node = ComponentUtils.locatorOf(component);
        if (node.has("warningViewModel") || !(node instanceof ActivityComponent)) {
            return node.named("warningViewModel");
        }
        Activity activity = ((ActivityComponent) node).activity;
        // The activity must be a ComponentActivity, or the cast fails when the provider is called.
        // Each call builds a ViewModelProvider, but the store returns the same WarningViewModel
        // for as long as the activity's store lives.
        return () -> new ViewModelProvider((ComponentActivity) activity).get(WarningViewModel.class);
    }

    public static InstanceProvider jidMapRepositoryProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("jidMapRepository");
    }

    public static InstanceProvider getDialogHelperProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("dialogHelper");
    }

    public static InstanceProvider getNewsletterAdminRepositoryProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("newsletterAdminRepository");
    }

    @SuppressWarnings("unchecked")
    public <T> T getInjectedDependency() {
        // Resolved on this node at the time of the call; the unchecked cast moves any type
        // mismatch to the caller.
        return (T) resolve("injectedDependency");
    }

    @SuppressWarnings("unchecked")
    public <T> T getActivityDependency() {
        return (T) resolve("activityDependency");
    }

    /** Whether the graph binds voipEnabled to true. */
    public boolean isVoipEnabled() {
        // has is checked first, so a missing binding yields false without a resolve call.
        // Boolean.TRUE.equals gives false for null and for any value other than Boolean true, such
        // as the string true.
        return has("voipEnabled") && Boolean.TRUE.equals(resolve("voipEnabled"));
    }

    public final InstanceProvider dependencies = named("dependencies");

    public final InstanceProvider conferenceManager = named("conferenceManager");

    public final InstanceProvider extraDependency = named("extraDependency");

    public static InstanceProvider getTransitionProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("transition");
    }

    public final InstanceProvider expressionsCacheProvider = named("expressionsCache");

    public final InstanceProvider stickerStoreProvider = named("stickerStore");

    public final InstanceProvider stickerSearchManagerProvider = named("stickerSearchManager");

    public static InstanceProvider stickerPackManagerProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("stickerPackManager");
    }

    public final InstanceProvider stickerFavoritesProvider = named("stickerFavorites");

    public static InstanceProvider stickerMakerProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("stickerMaker");
    }

    public final InstanceProvider avatarStickersProvider = named("avatarStickers");

    public static InstanceProvider getReceiptProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("receipt");
    }

    public final InstanceProvider paymentsGatingProvider = named("paymentsGating");

    public static InstanceProvider contactLookupProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("contactLookup");
    }

    public final InstanceProvider vpaResolverProvider = named("vpaResolver");

    public static InstanceProvider vpaValidatorProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("vpaValidator");
    }

    public static InstanceProvider getPayNumberHandlerProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("payNumberHandler");
    }

    public static InstanceProvider getLoaderProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("loader");
    }

    public static InstanceProvider getStoreProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("store");
    }

    public static InstanceProvider getCacheProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("cache");
    }

    public final InstanceProvider sessionProvider = named("session");

    public static InstanceProvider getTimerProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("timer");
    }

    public final InstanceProvider qrPaymentHandlerProvider = named("qrPaymentHandler");

    public final InstanceProvider dataProvider = named("data");

    public static InstanceProvider userControlHelperProvider(ActivityComponent component) {
        // Takes the activity node itself and skips locatorOf, so only an ActivityComponent is
        // accepted.
        return component.named("userControlHelper");
    }

    @SuppressWarnings("unchecked")
    public <T> T getAnalyticsLogger() {
        // Resolves analyticsLogger at the time of the call, while the analyticsLoggerProvider
        // field gives a provider for the same name.
        return (T) resolve("analyticsLogger");
    }

    public final InstanceProvider sessionConfig = named("sessionConfig");

    /** The gallery's tabs view model, as bound by the screen that shows the gallery's tabs. */
    public final InstanceProvider galleryTabsViewModelProvider = named("galleryTabsViewModel");

    /** The activity-retained holder this node hangs under. */
    public final ComponentHolder holder = (ComponentHolder) parentLocator;
}
