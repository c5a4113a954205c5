package X;

import android.app.Application;
import android.content.Context;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The root of the dependency graph: one per Application, holding the process-wide bindings (the
 * application, its context and the services registered by id or name).
 */
public class ApplicationComponent extends ServiceLocator implements GeneratedComponent {
    /**
     * Keyed weakly by Application, so this map never keeps an application alive. Only
     * forApplication touches it, under its lock, because WeakHashMap is not thread-safe.
     */
    private static final Map<Application, ParentComponent> COMPONENTS = new WeakHashMap<>();
    /**
     * Volatile so that current() on any thread sees the component last set by setCurrent or
     * forApplication.
     */
    private static volatile ParentComponent current;

    public final Application application;

    protected ApplicationComponent(Application application) {
        // The root of the graph has no parent to fall back on.
        super(null);
        this.application = application;
        // The application is bound under both class keys and both names, so a lookup by any of
        // them gets the same object.
        bindInstance(Application.class, application);
        bindInstance(Context.class, application);
        bindInstance("application", application);
        bindInstance("context", application);
        bindSingleton(ContextHolder.class, () -> new ContextHolder(application));
        bindInstance(AbConfig.class, AbConfig.defaultStore());
        // These are plain forwards, not singletons: each lookup resolves AbConfig again, so every
        // alias returns the one bound store.
        bind("abProps", () -> resolve(AbConfig.class));
        bind("abConfig", () -> resolve(AbConfig.class));
        // The main-thread poster that screens post their view updates to.
        bindSingleton("playbackPreferences", PlaybackPreferences::new);
        bind("statusConfig", () -> resolve(AbConfig.class));
        // The singleton caches the first result of resolving the class; later rebinding of the
        // class is not seen here.
        bindSingleton("navigationTimeSpentManager", () -> resolve(NavigationTimeSpentManager.class));
        bind("appConfig", () -> resolve(AppConfig.class));
        // The app's default preferences (the mod's, AppInitProvider.mb_rs), for screens injected with them.
        bind(android.content.SharedPreferences.class,
                () -> application.getSharedPreferences(application.getPackageName() + "_preferences", Context.MODE_PRIVATE));
        // The display settings GWPAsanManager reads, and that manager as the start's init listener (MBApplication).
        bind("displayConfig", () -> resolve("couponHelper"));
        // Made once, on first lookup, and shared after that.
        bindSingleton(AsanStateListener.class, com.lanvedor.gwpasan.GWPAsanManager::new);
        // The wallpaper screens' store (FragmentResourceHelper.provideRepository).
        bindSingleton("repository", common.WallpaperStore::new);
        // The chat theme screens (Hilt_ChatThemeSelectionFragment, Hilt_ThemesWallpaperCategoryFragment): the
        // themes and the theme and wallpaper in use, and the dispatchers their items are built and shown on.
        bindSingleton(ChatThemeHolder.class, () -> new ChatThemeHolder(application));
        bind("chatThemeHolder", () -> resolve(ChatThemeHolder.class));
        // Forwards to service 49351, bound further down, so "ioDispatcher" and 49351 give the same
        // instance.
        bind("ioDispatcher", () -> resolve(49351));
        // This is a separate singleton from 49351, wrapping the main dispatcher rather than IO.
        bindSingleton("mainDispatcher", () -> new _0nt(kotlinx.coroutines.Dispatchers.getMain()));
        // The add-participants picker's group services (contacts part), one each for the app.
        bindSingleton("contactsLoader", () -> new ContactsLoader() {
            @Override
            public String getName() {
                // This is the fixed name of the loader.
                return "contacts";
            }
        });
        bindSingleton("contactsRepository", ContactsRepository::new);
        bindSingleton("groupMembersStore", GroupMembersStore::new);
        // One concurrent map is shared by everyone who resolves "groupDataMap", so writes from any
        // thread land in the same map.
        bindSingleton("groupDataMap", java.util.concurrent.ConcurrentHashMap::new);
        bindSingleton("groupDataObservers", GroupDataObservers::new);
        bindSingleton("groupParticipantCache", GroupParticipantCache::new);
        bindSingleton("groupParticipantsManager", GroupParticipantsManager::new);
        bindSingleton("groupChatUtils", GroupChatUtils::new);
        // The anonymous subclass overrides nothing.
        bindSingleton("linkifier", () -> new Linkifier() {
        });
        bind("userControlHelper", () -> resolve(UserControlHelper.class));
        // Also reached as "fieldStats", which forwards here.
        bindSingleton(82614, EventLogger::new);
        // the dispatcher bot messages are sent on
        bindSingleton(49353, () -> new Dispatcher(kotlinx.coroutines.Dispatchers.getIO()));
        // the background scope that view models (e.g. the lists contact picker's) are made with
        bindSingleton(CoroutineScopeHolder.class, () -> new CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getIO()));
        // The application scope the translation manager (service 49854) works in.
        bindSingleton(ApplicationScope.class, ApplicationScope::new);
        bindSingleton(AppLocale.class, () -> new AppLocale(application));
        // The gallery tabs' dependencies (Hilt_LinksGalleryFragment and the other GalleryFragmentBase tabs).
        bindSingleton("A7r", _1GR::new);
        bindSingleton("AH7", _149::new);
        bindSingleton("A38", Axt::new);
        bind("APW", _40I::new);
        bindSingleton(SystemServices.class, () -> new SystemServices(application));
        // The GraphQL server's client (MexUsyncProfileLinksApi and the other MEX clients are made with it).
        bindSingleton(NetworkConnection.class, NetworkConnection::new);
        bind("systemServices", () -> resolve(SystemServices.class));
        // The instrumentation auth screen's helpers (InstrumentationAuthDummyActivity.inject).
        bindSingleton("authLogger", AuthLogger::new);
        bindSingleton("authHelper", AuthHelper::new);
        bindSingleton("eventTracker", EventTracker::new);
        // The music screens' album artwork downloader.
        bindSingleton("artworkDownloader", () -> new com.lanvedor.productinfra.music.downloader.AlbumArtworkDirectDownloader(application));
        // The album artwork uploader that the music publisher (MusicPublishingImpl) uploads with, on the app's scope.
        bindSingleton(com.lanvedor.productinfra.music.uploader.AlbumArtworkUploader.class,
                () -> new com.lanvedor.productinfra.music.uploader.AlbumArtworkUploader(ServiceRegistry.lazyFor(49355)));
        // What the generated injectors pass along with a screen (injectCore, injectWithHolder): the
        // graph node that injects it; ComponentUtils.injectAll uses the deepest node it is given.
        bindInstance("baseDependency", this);
        bindInstance("holderDependency", this);
        // The file pickers' dependencies (AudioPickerBottomSheetActivity and its base).
        bindSingleton("fileUtils", () -> new common.FileSizeFormatter(application));
        bindSingleton("timeFormatter", common.TimeFormatter::new);
        // Looked up on each resolve. Android returns the same SharedPreferences object for a name
        // within the process.
        bind("mediaPreferences", () -> application.getSharedPreferences("media_prefs", Context.MODE_PRIVATE));
        bind("mediaLoaderProviderOf", MediaLoader::getInstance);
        bindSingleton("pickerConfigProviderOf", common.PickerConfig::new);
        bind("pickerConfig", () -> resolve("pickerConfigProviderOf"));
        bindSingleton("documentLoader", () -> new common.DocumentLoader(application));
        bindSingleton("contactLookupProviderOf", common.ContactLookup::new);
        bind("mimeHelper", android.webkit.MimeTypeMap::getSingleton);
        // Read from the resources on each resolve, not cached at construction.
        bind("displayHelper", () -> application.getResources().getDisplayMetrics());
        bind("storageHelper", () -> application.getSystemService(android.os.storage.StorageManager.class));
        bind("mediaStoreHelper", application::getContentResolver);
        bindSingleton("sendHelper", common.PickResultBuilder::new);
        bind("systemFeatures", application::getPackageManager);
        bindSingleton("privateProcessingManager", () -> new PrivateProcessingManager(application));
        bindSingleton("botUiUtil", BotUiUtil::new);
        // The AI discovery feed's chat modes and analytics.
        bindSingleton("inputModeController", InputModeController::new);
        // Fetched from the registry on every lookup, never cached here.
        bind("analyticsLogger", () -> ServiceRegistry.get(67742));
        bindSingleton("pushNameStore", () -> new PushNameStore(application));
        // The observer that writes username changes into the chats as system messages (registered at the start).
        bindSingleton(common.UsernameChangeSystemMessageObserver.class, () -> new common.UsernameChangeSystemMessageObserver(
                kotlinx.coroutines.Dispatchers.getIO(), (kotlinx.coroutines.CoroutineScope) resolve(49355), ContactStore.getInstance(), ChatStore.getInstance(),
                (JidMapRepository) resolve("jidMapRepository"), (MessageStore) resolve(MessageStore.class), (GroupRepository) resolve(GroupRepository.class)));
        bindSingleton("stringResolver", () -> new StringResolver(application));
        // The AI discovery feed's string resolver (AiImmersiveDiscoveryViewModel, service 50715).
        bind(50715, () -> resolve("stringResolver"));
        // The screens' view model factory under the name their injection asks for.
        bind("factory", () -> resolve("viewModelFactory"));
        bindSingleton("waContext", () -> new LocalizedStrings(application));
        bindInstance("contactStore", ContactStore.getInstance());
        bind("resourceHelper", () -> resolve("contactStore"));
        bind("adminManager", () -> resolve(MeManager.class));
        bindInstance(ChatStore.class, ChatStore.getInstance());
        // The factory holds this component and resolves view model dependencies through it.
        bindSingleton("viewModelFactory", () -> new GraphViewModelFactory(this));
        bind("textFormatter", () -> ServiceRegistry.get(32828));
        bind("contactCache", () -> resolve(ContactCache.class));
        // One contact cache for the app, the contact store (the contact loader, service 32921, is made with it).
        bindInstance(ContactCache.class, ContactStore.getInstance());
        bindInstance(ContactStore.class, ContactStore.getInstance());
        // One message store (service 33337, the view-replies screens' store), which the view replies'
        // parent association store (32990) is made with.
        bindSingleton(MessageStore.class, MessageStore::new);
        // Forwards to the MessageStore singleton, so id 33337, "a3s" and "a0Z" share one store.
        bind(33337, () -> resolve(MessageStore.class));
        // One group repository (service 66041, the contact info sheet's), which the participant store
        // (66444) and the group manager are made with.
        bindSingleton(GroupRepository.class, GroupRepository::new);
        // Forwards to the class binding, so there is one repository whether it is asked for by id
        // or by class.
        bind(66041, () -> resolve(GroupRepository.class));
        // One lists repository (service 33359), also asked for by its class (ListsUtilImpl).
        bindSingleton(com.lanvedor.lists.ListsRepository.class, com.lanvedor.lists.ListsRepository::new);
        bind(33359, () -> resolve(com.lanvedor.lists.ListsRepository.class));
        bind("clock", Clock::getInstance);
        // The comment actions sheet's services under the names its injection asks for
        // (Hilt_CommentActionsBottomSheet): the message store, its comments and the report stand-in.
        bind("a3s", () -> resolve(MessageStore.class));
        bind("a0Z", () -> resolve(MessageStore.class));
        // The comment repository is built with the shared MessageStore when first resolved.
        bindSingleton("a0P", () -> new CommentRepository((MessageStore) resolve(MessageStore.class)));
        bindSingleton("a0f", ReportManager::new);
        bindSingleton("a9X", SecurityCodeManager::new);
        bind("a0X", () -> resolve(ContactCache.class));
        bind("a0O", () -> resolve("playbackPreferences"));
        bind("a0k", () -> resolve("textFormatter"));
        bind("a0l", MediaLoader::getInstance);
        bind("a0I", () -> resolve(MeManager.class));
        bind("a0W", () -> resolve("couponHelper"));
        bind("a0a", () -> resolve(AppConfig.class));
        bindSingleton("dateFormatter", DateFormatter::new);
        bindSingleton("a0b", ThemeHelper::new);
        bindSingleton("a0c", GroupMetadataCache::new);
        bindSingleton("a0e", CommentCounter::new);
        bindSingleton("a0g", ThreadManager::new);
        bindSingleton("a0Y", ContactManager::new);
        bindSingleton("a7b", MessageOptionsProvider::new);
        bindSingleton("aE1", CommentSender::new);
        bindSingleton("aEj", ChatActionHandler::new);
        // The channel admin invite picker's helpers and the invitation handler (service 65932).
        bindSingleton("jidMapRepository", JidMapRepository::new);
        // The lid to phone mapper that the server's country code repository (service 33355) takes.
        bindSingleton(LidPhoneNumberMapper.class, LidPhoneNumberMapper::new);
        bindSingleton("contactHelper", ContactHelper::new);
        // The phone contacts sheet's helpers under its names: the contact helper, the contact names
        // (the object the call screens get) and the event logger.
        bind("contactUtil", () -> resolve("contactHelper"));
        bind("waContactNames", () -> resolve(WaContactNames.class));
        // Forwards to 82614, so it shares that EventLogger singleton.
        bind("fieldStats", () -> resolve(82614));
        bindSingleton(65932, NewsletterAdminInvitationHandler::new);
        // The experiments service (32999), under the name screens inject it by.
        bind("experimentConfig", () -> ServiceRegistry.get(32999));
        bindSingleton(WorkDispatcher.class, () -> new WorkDispatcher(kotlinx.coroutines.Dispatchers.getDefault()));
        // The io dispatcher and the application-wide scope that services look up by id.
        bindSingleton(49351, () -> new _0nt(kotlinx.coroutines.Dispatchers.getIO()));
        // The SupervisorJob lets one failed child fail alone without cancelling the others.
        // Nothing here cancels the scope, so it lasts as long as the component.
        bindSingleton(49355, () -> CoroutineScope.of(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()))));
        bindSingleton("couponHelper", () -> new DisplayConfig(application));
        bind(DisplayConfig.class, () -> resolve("couponHelper"));
        bindSingleton(AppConfig.class, AppConfig::new);
        // The age collection screens' repository (the consent status repository is made with it).
        bindSingleton(com.lanvedor.dobverification.ContextualAgeCollectionRepository.class,
                com.lanvedor.dobverification.ContextualAgeCollectionRepository::new);
        // The helper injected by name into the media composer's caption screen.
        bindSingleton("helper", CaptionHelper::new);
        // The bank picker's list adapters (payments), injected by name.
        bindSingleton("bankAdapterFactory", BankAdapterFactory::new);
        // The gap rules manager's evaluators (RulesManager: services 33631, 33633, 33632).
        bindSingleton(33631, () -> new com.lanvedor.gapenforcement.evaluation.MaxMmThreadsInTopInboxSizeRuleEvaluator(
                kotlin.LazyKt.lazy(() -> resolve(AbConfig.class))));
        bindSingleton(33633, () -> new com.lanvedor.gapenforcement.evaluation.NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator(
                kotlin.LazyKt.lazy(() -> resolve(AbConfig.class))));
        bindSingleton(33632, com.lanvedor.gapenforcement.evaluation.MinimumP2PThreadsRuleEvaluator::new);
        // What BlockingUserInteractionActivity waits on: the migration's state (68045, true once it
        // finished) and the backup task's (49393).
        bindSingleton(68045, () -> new StateHolder(Boolean.FALSE));
        bindSingleton(49393, common.TrayEventSourceBase::new);
        // Whether the user made an "Imagine me" profile (ImagineGenerationImageRepository, service 82649):
        // only the Meta AI server knows, and it can't be had here, so the answer is unknown (null).
        bindSingleton(82649, () -> new CreationStatusService(() -> null));
        // The minimized call banner's use case (MinimizedCallBannerViewModel, 34349) with the calls'
        // prefs; its return-to-call action is the call screen's, which the build lacks (no call
        // engine): a stand-in records each action.
        bindSingleton(BannerActionHandler.class, ReturnToCallAction::new);
        // The handler and prefs are passed as providers rather than resolved instances.
        bindSingleton(34349, () -> new com.lanvedor.calling.ui.banner.viewmodel.MinimizedCallBannerUseCase(
                provider(BannerActionHandler.class), provider(ReturnToCallPrefsHolder.class)));
    }

    /** The running application's component, for code that has no context to start from. */
    public static ParentComponent current() {
        // The volatile field is read once, so the null check and the return see the same value.
        ParentComponent component = current;
        if (component == null) {
            throw new IllegalStateException("The application's component is not created yet");
        }
        return component;
    }

    /** Makes component the running application's. */
    public static void setCurrent(ParentComponent component) {
        current = component;
    }

    /** The component of the application that context belongs to. */
    public static ParentComponent of(Context context) {
        // Falls back to the given context when it has no application context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // An owner supplies its own component, and the shared map is bypassed.
        if (app instanceof GeneratedComponentOwner) {
            return (ParentComponent) ((GeneratedComponentOwner) app).generatedComponent();
        }
        // Throws ClassCastException when the context is neither an owner nor an Application.
        return forApplication((Application) app);
    }

    /** The component of application, created the first time it is asked for. */
    public static synchronized ParentComponent forApplication(Application application) {
        ParentComponent component = COMPONENTS.get(application);
        if (component == null) {
            // Created at most once per application, since this method is synchronized.
            component = new ParentComponent(application);
            COMPONENTS.put(application, component);
        }
        // Every call also makes this application's component the current one.
        current = component;
        return component;
    }

    /**
     * Field initializers run after super(null) but before the constructor's bindings, so these
     * providers are made before their names are bound.
     */
    public final InstanceProvider privateProcessingManagerProvider = named("privateProcessingManager");

    public final InstanceProvider authLoggerProvider = named("authLogger");

    public final InstanceProvider viewModelFactory = named("viewModelFactory");
}
