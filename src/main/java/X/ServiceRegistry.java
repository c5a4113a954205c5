package X;

/**
 * The application's services by numeric id: each id is bound once (by the part that owns the
 * service) and looked up, at once or lazily, from anywhere in the program.
 */
public class ServiceRegistry {
    /** Binds id to a service created on first use and then kept. */
    public static void register(int id, Provider<?> provider) {
        // Binds in whichever component is current at the call. If an id that also appears in
        // SERVICE_CLASSES is bound here before its first get, this binding wins, because get then
        // sees has(id) and leaves it alone.
        ApplicationComponent.current().bindSingleton(id, provider);
    }

    /** Binds id to an existing instance. */
    public static void registerInstance(int id, Object instance) {
        // The instance is bound as given. A later get of id returns it even when SERVICE_CLASSES
        // names a class for id, for the same reason as in register.
        ApplicationComponent.current().bindInstance(id, instance);
    }

    /** The class of each service id that no part binds itself: created on first use and then kept. */
    private static final java.util.Map<Integer, String> SERVICE_CLASSES = new java.util.HashMap<>();

    static {
        // Filled once here and only read afterwards. Each id must appear once, because a second
        // put with the same id silently replaces the first class. One class may sit under several
        // ids (EventLogger, AnalyticsLogger, ContactNameFormatter), and each such id is bound on
        // its own.
        SERVICE_CLASSES.put(67706, "X.EncryptedInfoGenerator");
        // The A/B configuration change observer (gap enforcement switch flow, account part).
        SERVICE_CLASSES.put(67303, "X.ConfigObserver");
        // The immersive AI discovery feed's services (aiworld part).
        SERVICE_CLASSES.put(34253, "com.lanvedor.aiworld.discovery.data.repository.AiImmersiveRepository");
        SERVICE_CLASSES.put(34258, "X.BotListRepository");
        SERVICE_CLASSES.put(34262, "X.TaskScheduler");
        SERVICE_CLASSES.put(32930, "X.ChatObservers");
        SERVICE_CLASSES.put(34104, "X.PerfTracer");
        SERVICE_CLASSES.put(34222, "com.lanvedor.bot.home.sync.BotProfileRepositoryImpl");
        SERVICE_CLASSES.put(66059, "X.SubgroupDescriptionSender");
        // The product bottom sheet's services (payments part).
        SERVICE_CLASSES.put(33198, "X.CurrencyService");
        SERVICE_CLASSES.put(67859, "X.ProductFetcher");
        SERVICE_CLASSES.put(98537, "X.ChangeNotifier");
        SERVICE_CLASSES.put(67969, "X.ProductContext");
        SERVICE_CLASSES.put(66477, "X.CatalogStore");
        SERVICE_CLASSES.put(33193, "com.lanvedor.biz.catalog.manager.CatalogManager");
        SERVICE_CLASSES.put(67848, "X.CartConfig");
        SERVICE_CLASSES.put(67851, "X.ProductRepository");
        SERVICE_CLASSES.put(33254, "X.BottomSheetLogger");
        SERVICE_CLASSES.put(81972, "X.UpsellHelper");
        SERVICE_CLASSES.put(33793, "X.UsernameChecker");
        SERVICE_CLASSES.put(82634, "X.UsernameHelper");
        SERVICE_CLASSES.put(66155, "X.NavigationHelper");
        SERVICE_CLASSES.put(50755, "X.UsernameListenerRegistry");
        SERVICE_CLASSES.put(50708, "X.MeManager");
        SERVICE_CLASSES.put(66406, "X.PushNameSaver");
        SERVICE_CLASSES.put(34038, "X.PushNameManager");
        SERVICE_CLASSES.put(67080, "X.EventLogger");
        SERVICE_CLASSES.put(33669, "com.lanvedor.bot.product.creation.service.AiCreationVoiceLoader");
        SERVICE_CLASSES.put(34203, "com.lanvedor.bot.creation.AiCreationService");
        SERVICE_CLASSES.put(32828, "X.TextFormatter");
        SERVICE_CLASSES.put(33095, "X.LinkProvider");
        SERVICE_CLASSES.put(49199, "common.NoticeBuilder");
        SERVICE_CLASSES.put(49265, "com.lanvedor.productinfra.music.api.MusicRepository");
        // The music browse screen's services (status-camera-music part).
        SERVICE_CLASSES.put(49297, "X.MusicConfig");
        SERVICE_CLASSES.put(49318, "X.MusicJourneyLogger");
        SERVICE_CLASSES.put(49317, "X.SessionTracker");
        SERVICE_CLASSES.put(50199, "X.CountryCodeProvider");
        SERVICE_CLASSES.put(32779, "X.PancakeService");
        SERVICE_CLASSES.put(50287, "X.PreferenceHolder");
        SERVICE_CLASSES.put(82504, "X.ConsentSheetDismissHandler");
        SERVICE_CLASSES.put(33724, "com.lanvedor.favorites.FavoriteManager");
        SERVICE_CLASSES.put(33580, "X.MuteChatStore");
        SERVICE_CLASSES.put(33722, "X.FavoritePickerLogger");
        SERVICE_CLASSES.put(65977, "X.AcceptedInvites");
        SERVICE_CLASSES.put(67742, "X.CallHelper"); // an AnalyticsLogger (the favorite picker) and the calls tab's CallHelper
        SERVICE_CLASSES.put(67765, "X.CallRingtoneProvider");
        SERVICE_CLASSES.put(67766, "X.CallRingtoneSettings");
        SERVICE_CLASSES.put(33726, "com.lanvedor.favorites.FavoritesChatsSuggestionManager");
        SERVICE_CLASSES.put(65641, "X.PosterHelper");
        SERVICE_CLASSES.put(66170, "X.Navigator");
        SERVICE_CLASSES.put(49963, "X.RecentSearchStore");
        SERVICE_CLASSES.put(33790, "common.ReminderStore");
        SERVICE_CLASSES.put(33332, "X.StatusStore");
        SERVICE_CLASSES.put(33854, "X.ContactNameFormatter");
        SERVICE_CLASSES.put(50762, "com.lanvedor.util.UuidUtils");
        SERVICE_CLASSES.put(51054, "X.BotMessageSender");
        // The view replies' parent associations and reply counts (ConversationViewRepliesDelegateViewModel).
        SERVICE_CLASSES.put(32990, "X.ParentAssociationStore");
        SERVICE_CLASSES.put(33581, "X.ReplyCountCacheHolder");
        // The translation onboarding's translation manager and lid check (TranslationViewModel).
        SERVICE_CLASSES.put(49854, "X.TranslationManager");
        SERVICE_CLASSES.put(49852, "X.LidFeature");
        // The status search's tracer (SearchUsecase).
        SERVICE_CLASSES.put(34105, "X.AnalyticsLogger");
        // The AI home's services (bot part).
        SERVICE_CLASSES.put(34184, "X.EventLogger");
        SERVICE_CLASSES.put(33670, "X.TosHelper");
        SERVICE_CLASSES.put(33671, "X.BotEventLogger");
        SERVICE_CLASSES.put(49214, "X.ChatManagerHolder");
        SERVICE_CLASSES.put(33125, "X.AiHomeCacheStore");
        SERVICE_CLASSES.put(34199, "X.CachePolicy");
        SERVICE_CLASSES.put(34200, "com.lanvedor.bot.home.data.repository.AiHomeRepository");
        SERVICE_CLASSES.put(33577, "X.BotFeatureFlags");
        SERVICE_CLASSES.put(34201, "com.lanvedor.bot.home.data.network.AiHomeFetchService");
        SERVICE_CLASSES.put(34202, "com.lanvedor.bot.photo.BotPhotoDownloader");
        SERVICE_CLASSES.put(66641, "X.ChatListSource"); // the contact list: a ContactProvider, also queried as ChatListSource
        SERVICE_CLASSES.put(33578, "X.ChatHistory"); // the recent chats: a RecentChatsProvider that also walks its history
        SERVICE_CLASSES.put(32999, "X.ExperimentConfig");
        SERVICE_CLASSES.put(65985, "X.ContactSectionsBuilder"); // an OtherContactsLoader; the lists picker reads it as ContactSectionsBuilder
        SERVICE_CLASSES.put(32794, "X.AnalyticsLogger");
        SERVICE_CLASSES.put(33594, "X.ListsAnalytics");
        SERVICE_CLASSES.put(33587, "X.ObserverRegistry");
        SERVICE_CLASSES.put(33723, "X.NetworkObservers");
        SERVICE_CLASSES.put(49215, "X.UploadTransport");
        SERVICE_CLASSES.put(50346, "X.MediaTransferQueue");
        SERVICE_CLASSES.put(49239, "com.lanvedor.productinfra.music.downloader.AlbumArtworkDirectDownloader");
        SERVICE_CLASSES.put(49604, "X.EventLogger");
        SERVICE_CLASSES.put(33852, "X.ContactNameFormatter");
        SERVICE_CLASSES.put(34224, "com.lanvedor.lists.product.picker.ListsContactPickerSuggestionManager");
        SERVICE_CLASSES.put(49851, "X.MessageInfoProvider");
        SERVICE_CLASSES.put(34006, "X.PreferenceEditor");
        SERVICE_CLASSES.put(49378, "X.ConsentHelper");
        SERVICE_CLASSES.put(49380, "X.RemediationRepository");
        SERVICE_CLASSES.put(50977, "X.ConsentRemediationHelper");
        SERVICE_CLASSES.put(49381, "X.RemediationHelper");
        SERVICE_CLASSES.put(49382, "X.AnalyticsDataSource");
        SERVICE_CLASSES.put(50771, "X.ContextualAgeServerFlagDataSource");
        SERVICE_CLASSES.put(50773, "X.ContextualAgeRemediationAnalyticsDataHandler");
        SERVICE_CLASSES.put(49395, "X.ConfirmationHelper");
        SERVICE_CLASSES.put(65660, "com.lanvedor.contact.ui.picker.DeviceContactsLoader");
        SERVICE_CLASSES.put(65661, "com.lanvedor.contact.ui.picker.NonWaContactsLoader");
        SERVICE_CLASSES.put(65662, "com.lanvedor.contact.ui.picker.RecentlyAcceptedInviteContactsLoader");
        SERVICE_CLASSES.put(65831, "com.lanvedor.community.DirectoryContactsLoader");
        SERVICE_CLASSES.put(67733, "com.lanvedor.calling.dialer.DialerHelper");
        SERVICE_CLASSES.put(67782, "com.lanvedor.calling.dialer.DialerRepository");
        SERVICE_CLASSES.put(34374, "X.CallPermissionGate");
        // The minimized call banner's call manager and call repository (calling part).
        SERVICE_CLASSES.put(34311, "X.CallManagerHolder");
        SERVICE_CLASSES.put(67776, "X.CallRepository");
        // The pull-down video call entry point's services (calling part).
        SERVICE_CLASSES.put(34298, "X.CallStarter");
        SERVICE_CLASSES.put(34395, "X.VibrationHelper");
        SERVICE_CLASSES.put(34348, "X.OngoingCallChecker");
        SERVICE_CLASSES.put(67751, "X.CallEntryPointLogger");
        SERVICE_CLASSES.put(34347, "X.CallIdentifierResolver");
        SERVICE_CLASSES.put(66103, "X.ContactSyncer");
        SERVICE_CLASSES.put(67832, "X.AnimateBannerPreferences");
        SERVICE_CLASSES.put(34340, "X.ArEffectsState");
        SERVICE_CLASSES.put(50345, "common.DocumentThumbnailer");
        // The contact info sheet's services (contacts part).
        SERVICE_CLASSES.put(33609, "X.ContactStore");
        SERVICE_CLASSES.put(33607, "X.ContactCardHelper");
        SERVICE_CLASSES.put(32921, "X.ContactLoader");
        SERVICE_CLASSES.put(66444, "X.ParticipantStore");
        SERVICE_CLASSES.put(34048, "X.ChatSettingsStore");
        SERVICE_CLASSES.put(66099, "X.FeatureFlags");
        SERVICE_CLASSES.put(33820, "X.CommunityOwnerIntents");
        SERVICE_CLASSES.put(66553, "X.XmppSender");
        SERVICE_CLASSES.put(49358, "common.PreviewRenderer");
        // How the music composer shows a song (media part).
        SERVICE_CLASSES.put(49296, "X.MediaParamsFactory");
        SERVICE_CLASSES.put(49157, "com.lanvedor.music.standalonetype.backgroundimage.MusicBackgroundImageUtil");
        // The bot voice session's services (bot part).
        SERVICE_CLASSES.put(50618, "X.UgcMemoryStore");
        SERVICE_CLASSES.put(33557, "X.CallControllerImpl");
        SERVICE_CLASSES.put(34272, "com.lanvedor.bot.voice.ui.SendTextMessageUseCase");
        SERVICE_CLASSES.put(34009, "X.VoiceFeatureFlags");
        SERVICE_CLASSES.put(32805, "X.PerformanceTracer");
        SERVICE_CLASSES.put(34271, "X.CallStateHolder");
        // The users' country codes (platform part): the phone number parser, the stored codes, the server's.
        SERVICE_CLASSES.put(50283, "X.PhoneNumberUtilWrapper");
        SERVICE_CLASSES.put(66428, "com.lanvedor.data.DbUserCountryCodeRepository");
        SERVICE_CLASSES.put(33355, "com.lanvedor.usermetadata.MexUserCountryCodeRepository");
        SERVICE_CLASSES.put(66713, "X.CountryCodeStore");
        // The place lookups' services (conversation part: location/metapoi).
        SERVICE_CLASSES.put(50198, "com.lanvedor.location.metapoi.MetaPoiAcsRepository");
        SERVICE_CLASSES.put(49465, "X.OhaiHttpClient");
        SERVICE_CLASSES.put(50196, "X.MetaPoiPerfTracker");
        // The add-participants picker's services (contacts part).
        SERVICE_CLASSES.put(66073, "X.ParticipantPolicy");
        SERVICE_CLASSES.put(34331, "X.ContactActions");
    }

    public static Object get(int id) {
        // Read once, so the has checks, the binding and the lambda all use this one component even
        // if current() changes meanwhile.
        ServiceLocator app = ApplicationComponent.current();
        String className = SERVICE_CLASSES.get(id);
        // Ids missing from the table go straight to resolve, so they must have been bound through
        // register or registerInstance. The unlocked has check keeps ids that are already bound
        // off the lock.
        if (className != null && !app.has(id)) {
            // One lock, the class object, serves every id, so first lookups of different table ids
            // wait on each other.
            synchronized (ServiceRegistry.class) {
                // Checked again under the lock because two threads can both pass the outer check,
                // and only the first may bind id.
                if (!app.has(id)) {
                    // The binding is lazy: the class is loaded and resolved on the first resolve
                    // of id, not when this runs.
                    app.bindSingleton(id, () -> {
                        try {
                            // A class that is not in the build therefore fails at the first use of
                            // its id, not when the table is filled.
                            return app.resolve(Class.forName(className));
                        } catch (ClassNotFoundException e) {
                            // Rethrown unchecked with the id in the message, so the failure names
                            // the absent service.
                            throw new IllegalStateException("Service " + id + " is not in the build", e);
                        }
                    });
                }
            }
        }
        // Table ids and registered ids both end here. For an id nobody bound, the outcome is
        // whatever the component's resolve does.
        return app.resolve(id);
    }

    /**
     * Another name for get.
     */
    public static Object getService(int id) {
        return get(id);
    }

    /** A provider that looks id up when asked. */
    public static LazyProvider provider(int id) {
        // Every run of the supplier calls get(id), so an id from the table is bound the first time
        // the provider is asked.
        return new LazyProvider(() -> get(id));
    }

    /** The service of id, looked up on first use and then kept. */
    public static LazyProvider lazyFor(int id) {
        // Builds the same LazyProvider as provider(id).
        return new LazyProvider(() -> get(id));
    }

    /** The application's binding named key, looked up on first use and then kept. */
    public static LazyProvider lazyNamed(String key) {
        // Named bindings never consult SERVICE_CLASSES, so key must already be bound in the
        // current component.
        return new LazyProvider(() -> ApplicationComponent.current().resolve(key));
    }

    /** The application's binding named key. */
    @SuppressWarnings("unchecked")
    public static <T> T named(String key) {
        // The cast is unchecked: a wrong T fails with a ClassCastException where the caller uses
        // the value, not here.
        return (T) ApplicationComponent.current().resolve(key);
    }
}
