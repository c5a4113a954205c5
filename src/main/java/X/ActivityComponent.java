package X;

import android.app.Activity;
import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The dependency graph's node for one activity: the activity and its context, over the
 * activity-retained holder and the application's component.
 */
public class ActivityComponent extends _0sO implements GeneratedComponent {
    private static final Map<Activity, ActivityComponent> COMPONENTS = new WeakHashMap<>();

    public final Activity activity;
    public final ParentComponent parent;
    public final ParentComponent appComponent;
    public final ParentComponent singletonComponent;
    public final ActivityComponentFactory componentFactory = this;

    public ActivityComponent(Activity activity, ComponentHolder holder) {
        super(holder);
        this.activity = activity;
        this.parent = holder.parent;
        this.appComponent = holder.parent;
        this.singletonComponent = holder.parent;
        bindInstance(Activity.class, activity);
        bindInstance(activity.getClass(), activity);
        bindInstance(Context.class, activity);
        bindInstance("activity", activity);
        bindInstance("context", activity);
    }

    /** The component of activity: its own if it owns one, else one kept while it lives. */
    public static synchronized ActivityComponent of(Activity activity) {
        if (activity instanceof GeneratedComponentOwner) {
            Object component = ((GeneratedComponentOwner) activity).generatedComponent();
            if (component instanceof ActivityComponent) {
                return (ActivityComponent) component;
            }
        }
        ActivityComponent component = COMPONENTS.get(activity);
        if (component == null) {
            component = new ActivityComponent(activity, retainedHolder(activity));
            COMPONENTS.put(activity, component);
        }
        return component;
    }

    /** The holder kept in the activity's view-model store, so it survives recreation. */
    private static ComponentHolder retainedHolder(Activity activity) {
        ParentComponent app = ApplicationComponent.of(activity);
        if (!(activity instanceof ComponentActivity)) {
            return new ComponentHolder(app);
        }
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new HolderViewModel(new ComponentHolder(app));
            }
        };
        return new ViewModelProvider((ComponentActivity) activity, factory).get(HolderViewModel.class).holder;
    }

    /** Keeps the activity-retained holder in the activity's view-model store. */
    public static final class HolderViewModel extends ViewModel {
        final ComponentHolder holder;

        HolderViewModel(ComponentHolder holder) {
            this.holder = holder;
        }
    }

    public static InstanceProvider analyticsProvider(ActivityComponent component) {
        return component.named("analytics");
    }

    public final InstanceProvider downloadManagerProvider = named("downloadManager");

    public static InstanceProvider getPreviewTrackerProvider(ActivityComponent component) {
        return component.named("previewTracker");
    }

    public static InstanceProvider getBinderProvider(ActivityComponent component) {
        return component.named("binder");
    }

    public static InstanceProvider fragmentDependencyProvider(ActivityComponent component) {
        return component.named("fragmentDependency");
    }

    public static InstanceProvider screenConfigProvider(ActivityComponent component) {
        return component.named("screenConfig");
    }

    public final InstanceProvider reloadHandlerProvider = named("reloadHandler");

    public final InstanceProvider listsUtilProvider = named("listsUtil");

    public static InstanceProvider getNavigatorProvider(ActivityComponent component) {
        return component.named("navigator");
    }

    public final InstanceProvider presenterProvider = named("presenter");

    public final InstanceProvider contextProvider = named("context");

    public static InstanceProvider communitySheetDependencyProvider(ActivityComponent component) {
        return component.named("communitySheetDependency");
    }

    public final InstanceProvider communitySheetServiceProvider = named("communitySheetService");

    public static InstanceProvider lazyDependencyProvider(ActivityComponent component) {
        return component.named("lazyDependency");
    }

    public static InstanceProvider lazyServiceProvider(ActivityComponent component) {
        return component.named("lazyService");
    }

    public static InstanceProvider playbackPreferencesProvider(ActivityComponent component) {
        return component.named("playbackPreferences");
    }

    public static InstanceProvider searchSettingsProvider(ActivityComponent component) {
        return component.named("searchSettings");
    }

    public final InstanceProvider contactsSource = named("contactsSource");

    public static InstanceProvider chatsProvider(ActivityComponent component) {
        return component.named("chats");
    }

    public static InstanceProvider contactStatusListProvider(ActivityComponent component) {
        return component.named("contactStatusList");
    }

    public static InstanceProvider groupsProvider(ActivityComponent component) {
        return component.named("groups");
    }

    public static InstanceProvider filterStoreProvider(ActivityComponent component) {
        return component.named("filterStore");
    }

    public static InstanceProvider messageStoreProvider(ActivityComponent component) {
        return component.named("messageStore");
    }

    public static InstanceProvider cacheProvider(ActivityComponent component) {
        return component.named("cache");
    }

    public static InstanceProvider displayConfigProvider(ActivityComponent component) {
        return component.named("displayConfig");
    }

    public static InstanceProvider resultsHelperProvider(ActivityComponent component) {
        return component.named("resultsHelper");
    }

    public static InstanceProvider eventLoggerProvider(ActivityComponent component) {
        return component.named("eventLogger");
    }

    public static InstanceProvider messageProvider(ActivityComponent component) {
        return component.named("message");
    }

    public static InstanceProvider statusProvider(ActivityComponent component) {
        return component.named("status");
    }

    public static InstanceProvider photoProvider(ActivityComponent component) {
        return component.named("photo");
    }

    public static InstanceProvider presenterProvider(ActivityComponent component) {
        return component.named("presenter");
    }

    public static InstanceProvider userProvider(ActivityComponent component) {
        return component.named("user");
    }

    public static InstanceProvider labelProvider(ActivityComponent component) {
        return component.named("label");
    }

    public static InstanceProvider groupProvider(ActivityComponent component) {
        return component.named("group");
    }

    public static InstanceProvider tabControllerProvider(ActivityComponent component) {
        return component.named("tabController");
    }

    public static InstanceProvider keyboardHelperProvider(ActivityComponent component) {
        return component.named("keyboardHelper");
    }

    public static InstanceProvider navigatorProvider(ActivityComponent component) {
        return component.named("navigator");
    }

    public static InstanceProvider searchLoggerProvider(ActivityComponent component) {
        return component.named("searchLogger");
    }

    public final InstanceProvider contactStore = named("contactStore");

    public static InstanceProvider emptyStateHelperProvider(ActivityComponent component) {
        return component.named("emptyStateHelper");
    }

    public static InstanceProvider dialogHelperProvider(ActivityComponent component) {
        return component.named("dialogHelper");
    }

    public static InstanceProvider queryProvider(ActivityComponent component) {
        return component.named("query");
    }

    public static InstanceProvider searchHelperProvider(ActivityComponent component) {
        return component.named("searchHelper");
    }

    public static InstanceProvider chatStorageProvider(ActivityComponent component) {
        return component.named("chatStorage");
    }

    public static InstanceProvider mediaStorageProvider(ActivityComponent component) {
        return component.named("mediaStorage");
    }

    public static InstanceProvider flowsConfigProvider(ActivityComponent component) {
        return component.named("flowsConfig");
    }

    public static InstanceProvider flowsLoggerProvider(ActivityComponent component) {
        return component.named("flowsLogger");
    }

    public final InstanceProvider navigatorProvider = named("navigator");

    public static InstanceProvider dataChannelProvider(ActivityComponent component) {
        return component.named("dataChannel");
    }

    public final InstanceProvider webViewClientProvider = named("webViewClient");

    public final InstanceProvider mediaPickerProvider = named("mediaPicker");

    public static InstanceProvider sessionStoreProvider(ActivityComponent component) {
        return component.named("sessionStore");
    }

    public final InstanceProvider permissionsProvider = named("permissions");

    public final InstanceProvider fileWarningHelperProvider = named("fileWarningHelper");

    public static InstanceProvider documentOpenerProvider(ActivityComponent component) {
        return component.named("documentOpener");
    }

    public final InstanceProvider wrapperProvider = named("wrapper");

    public final InstanceProvider abPropsProvider = named("abProps");

    public static InstanceProvider provideAnalytics(ActivityComponent component) {
        return component.named("analytics");
    }

    public static InstanceProvider provideOrderTracker(ActivityComponent component) {
        return component.named("orderTracker");
    }

    public static InstanceProvider provideCartFormatter(ActivityComponent component) {
        return component.named("cartFormatter");
    }

    public final InstanceProvider cartLoggerProvider = named("cartLogger");

    public final InstanceProvider eventBusProvider = named("eventBus");

    public final InstanceProvider orderDetailsFetcherProvider = named("orderDetailsFetcher");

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

    public static InstanceProvider groupMembersStoreProvider(ActivityComponent component) {
        return component.named("groupMembersStore");
    }

    public static InstanceProvider groupDataMapProvider(ActivityComponent component) {
        return component.named("groupDataMap");
    }

    public static InstanceProvider groupDataObserversProvider(ActivityComponent component) {
        return component.named("groupDataObservers");
    }

    public static InstanceProvider groupParticipantCacheProvider(ActivityComponent component) {
        return component.named("groupParticipantCache");
    }

    public static InstanceProvider getVoipCallHelperProvider(ActivityComponent component) {
        return component.named("voipCallHelper");
    }

    public static InstanceProvider contactPickerHelperProvider(ActivityComponent component) {
        return component.named("contactPickerHelper");
    }

    public final InstanceProvider mentionsProvider = named("mentions");

    public final InstanceProvider mediaProvider = named("media");

    public static InstanceProvider getPreviewOptionsProvider(ActivityComponent component) {
        return component.named("previewOptions");
    }

    public static InstanceProvider getPreviewLinkFetcherProvider(ActivityComponent component) {
        return component.named("previewLinkFetcher");
    }

    public final InstanceProvider languageProvider = named("language");

    public final InstanceProvider botOnboardingControllerProvider = named("botOnboardingController");

    public final InstanceProvider conversationStoreProvider = named("conversationStore");

    public final InstanceProvider commentsRepositoryProvider = named("commentsRepository");

    public final InstanceProvider chatActionHandlerProvider = named("chatActionHandler");

    public final InstanceProvider externalDependenciesProvider = named("externalDependencies");

    public final InstanceProvider A17 = named("a17");

    public final InstanceProvider A1J = named("a1J");

    public final InstanceProvider A0s = named("a0s");

    public static InstanceProvider A9X(ActivityComponent component) {
        return component.named("a9X");
    }

    public static InstanceProvider AE1(ActivityComponent component) {
        return component.named("aE1");
    }

    public final InstanceProvider A3s = named("a3s");

    public final InstanceProvider A8W = named("a8W");

    public static InstanceProvider AEG(ActivityComponent component) {
        return component.named("aEG");
    }

    public final InstanceProvider A7b = named("a7b");

    public static InstanceProvider AEb(ActivityComponent component) {
        return component.named("aEb");
    }

    public static InstanceProvider AEj(ActivityComponent component) {
        return component.named("aEj");
    }

    public final InstanceProvider searchHelperProvider = named("searchHelper");

    public static InstanceProvider amountInputHandlerProvider(ActivityComponent component) {
        return component.named("amountInputHandler");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPaymentInjectable(ActivityComponent component) {
        return (T) component.resolve("paymentInjectable");
    }

    public static InstanceProvider qrScannerHelperProvider(ActivityComponent component) {
        return component.named("qrScannerHelper");
    }

    public final InstanceProvider analyticsLoggerProvider = named("analyticsLogger");

    public static InstanceProvider addPixPresenterProvider(ActivityComponent component) {
        return component.named("addPixPresenter");
    }

    public final InstanceProvider contactQrManagerProvider = named("contactQrManager");

    public static InstanceProvider confirmationHelperProvider(ActivityComponent component) {
        return component.named("confirmationHelper");
    }

    public static InstanceProvider registrationLoggerProvider(ActivityComponent component) {
        return component.named("registrationLogger");
    }

    public final InstanceProvider clockProvider = named("clock");

    public static InstanceProvider getSettingsDependencyProvider(ActivityComponent component) {
        return component.named("settingsDependency");
    }

    public static InstanceProvider getSheetDependencyProvider(ActivityComponent component) {
        return component.named("sheetDependency");
    }

    public static InstanceProvider paymentMethodsStoreProvider(ActivityComponent component) {
        return component.named("paymentMethodsStore");
    }

    public final InstanceProvider paymentSettingsProvider = named("paymentSettings");

    @SuppressWarnings("unchecked")
    public static <T> T getBinder(ActivityComponent component) {
        return (T) component.resolve("binder");
    }

    public static InstanceProvider getLazyPool(ActivityComponent component) {
        return component.named("lazyPool");
    }

    public final InstanceProvider offsitePaymentLoggerProvider = named("offsitePaymentLogger");

    public static InstanceProvider warningViewModelProvider(ActivityComponent component) {
        return component.named("warningViewModel");
    }

    public static InstanceProvider jidMapRepositoryProvider(ActivityComponent component) {
        return component.named("jidMapRepository");
    }

    public static InstanceProvider getDialogHelperProvider(ActivityComponent component) {
        return component.named("dialogHelper");
    }

    public static InstanceProvider getNewsletterAdminRepositoryProvider(ActivityComponent component) {
        return component.named("newsletterAdminRepository");
    }

    @SuppressWarnings("unchecked")
    public <T> T getInjectedDependency() {
        return (T) resolve("injectedDependency");
    }

    @SuppressWarnings("unchecked")
    public <T> T getActivityDependency() {
        return (T) resolve("activityDependency");
    }

    /** Whether the graph binds voipEnabled to true. */
    public boolean isVoipEnabled() {
        return has("voipEnabled") && Boolean.TRUE.equals(resolve("voipEnabled"));
    }

    public final InstanceProvider dependencies = named("dependencies");

    public final InstanceProvider conferenceManager = named("conferenceManager");

    public final InstanceProvider extraDependency = named("extraDependency");

    public static InstanceProvider getTransitionProvider(ActivityComponent component) {
        return component.named("transition");
    }

    public final InstanceProvider expressionsCacheProvider = named("expressionsCache");

    public final InstanceProvider stickerStoreProvider = named("stickerStore");

    public final InstanceProvider stickerSearchManagerProvider = named("stickerSearchManager");

    public static InstanceProvider stickerPackManagerProvider(ActivityComponent component) {
        return component.named("stickerPackManager");
    }

    public final InstanceProvider stickerFavoritesProvider = named("stickerFavorites");

    public static InstanceProvider stickerMakerProvider(ActivityComponent component) {
        return component.named("stickerMaker");
    }

    public final InstanceProvider avatarStickersProvider = named("avatarStickers");

    public static InstanceProvider getReceiptProvider(ActivityComponent component) {
        return component.named("receipt");
    }

    public final InstanceProvider paymentsGatingProvider = named("paymentsGating");

    public static InstanceProvider contactLookupProvider(ActivityComponent component) {
        return component.named("contactLookup");
    }

    public final InstanceProvider vpaResolverProvider = named("vpaResolver");

    public static InstanceProvider vpaValidatorProvider(ActivityComponent component) {
        return component.named("vpaValidator");
    }

    public static InstanceProvider getPayNumberHandlerProvider(ActivityComponent component) {
        return component.named("payNumberHandler");
    }

    public static InstanceProvider getLoaderProvider(ActivityComponent component) {
        return component.named("loader");
    }

    public static InstanceProvider getStoreProvider(ActivityComponent component) {
        return component.named("store");
    }

    public static InstanceProvider getCacheProvider(ActivityComponent component) {
        return component.named("cache");
    }

    public final InstanceProvider sessionProvider = named("session");

    public static InstanceProvider getTimerProvider(ActivityComponent component) {
        return component.named("timer");
    }

    public final InstanceProvider qrPaymentHandlerProvider = named("qrPaymentHandler");

    public final InstanceProvider dataProvider = named("data");
}
