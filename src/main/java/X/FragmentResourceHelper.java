package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class FragmentResourceHelper {
    @SuppressWarnings("unchecked")
    /** The context's dimension resource in whole pixels. */
    /** The coroutine scope of the fragment's view, cancelled when the view is destroyed. */
    public static CoroutineScope viewLifecycleScopeOf(androidx.fragment.app.Fragment fragment) {
        // getViewLifecycleOwner throws IllegalStateException while the fragment has no view, so
        // call this only between onCreateView and onDestroyView.
        return CoroutineScope.of(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()));
    }

    public static int getDimensionPixelSize(android.content.Context context, int resId) {
        // The dimension is rounded to whole pixels, and a nonzero size never drops below 1. For
        // example, 2.4 gives 2 and 0.3 gives 1.
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static <T> T getOwnerResources(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("ownerResources");
    }

    /**
     * Each resolver below looks up the component's locator by a fixed key. The cast is unchecked,
     * so a wrong T fails where the result is used.
     */
    @SuppressWarnings("unchecked")
    public static <T> T A0q(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0q");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getResourceHelper(Object component) {
        // The contact store (its users keep it as their contact cache); provideResourceHelper gives
        // the screen's resources.
        return (T) ComponentUtils.locatorOf(component).resolve("contactStore");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideResourceHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("resourceHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getStorage(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("storage");
    }

    /**
     * Same "messageStore" key as provideMessageStore.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getMessageStore(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("messageStore");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getAbProps(Object component) {
        if (component instanceof LazyProvider) {
            // The lazy "abProps" binding (ServiceInjector.injectDefault): every flag store reads the
            // same flags, so callers get them under the widest name, ExperimentFlags.
            Object store = ((LazyProvider) component).get();
            // A store of neither type gives a fresh ExperimentFlags with its own defaults.
            return (T) (store instanceof ExperimentFlags ? store
                    : store instanceof AbConfig ? createConfig((AbConfig) store) : new ExperimentFlags());
        }
        // Any other component uses the "abProps" key, the same as FragmentInjector.getAbProps.
        return (T) ComponentUtils.locatorOf(component).resolve("abProps");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPreferences(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("preferences");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0X(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0X");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0Z(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0Z");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideDispatcher(Object component) {
        // dispatcher, ioDispatcher and mainDispatcher are three separate keys.
        return (T) ComponentUtils.locatorOf(component).resolve("dispatcher");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideIoDispatcher(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("ioDispatcher");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMainDispatcher(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("mainDispatcher");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPreviewRenderer(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("previewRenderer");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getFileLoader(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("fileLoader");
    }

    /**
     * Same "systemServices" key as provideSystemServices below.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getSystemServices(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("systemServices");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getResource(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("resource");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideResourceId(Object component) {
        // Same "resourceId" key as getResourceId below.
        return (T) ComponentUtils.locatorOf(component).resolve("resourceId");
    }

    /** The fragment node of the screen given (for an activity, a node over the activity's). */
    public static FragmentComponentImpl getComponentBuilder(Object fragment) {
        // A node for an activity is built anew on each call and is not cached.
        if (fragment instanceof android.app.Activity) {
            // An activity's builder: a node without a fragment over the activity's own.
            return new FragmentComponentImpl(ActivityComponent.of((android.app.Activity) fragment), null);
        }
        // Every non-activity falls through to the fragment's own node.
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getContactCache(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("contactCache");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("helper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getHolderClock(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("holderClock");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getTextFormatter(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("textFormatter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getExperimentConfig(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("experimentConfig");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getSpamReporter(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("spamReporter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getClock(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("clock");
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("create");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getFragmentResources(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("fragmentResources");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0a(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0a");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getInjectedService(Object component) {
        // The service a screen is handed is its node of the graph, which it resolves its helpers from.
        return (T) ComponentUtils.locatorOf(component);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getResourceManager(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("resourceManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getResourceLoader(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("resourceLoader");
    }

    @SuppressWarnings("unchecked")
    public static <T> T createCoroutineScopeHolder(Object component) {
        // Same "coroutineScopeHolder" key as getCoroutineScopeHolder.
        return (T) ComponentUtils.locatorOf(component).resolve("coroutineScopeHolder");
    }

    @SuppressWarnings("unchecked")
    public static <T> T providePlaybackPreferences(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("playbackPreferences");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMessageStore(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("messageStore");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideSessionState(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("sessionState");
    }

    @SuppressWarnings("unchecked")
    public static <T> T providePriceFormatter(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("priceFormatter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideCartItemsRepository(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("cartItemsRepository");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideInventory(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("inventory");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideCheckoutHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("checkoutHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getContextWrapper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("contextWrapper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T isContextReady(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("isContextReady");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideChatThemeHolder(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("chatThemeHolder");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideGroupParticipantsManager(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("groupParticipantsManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideJidMapRepository(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("jidMapRepository");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideNavigationTimeSpentManager(Object component) {
        // The picker keeps the manager as a lazy (LazyInstance) and reads it when it logs.
        ServiceLocator locator = ComponentUtils.locatorOf(component);
        // The locator is found now, but the manager is resolved only when the lazy is read.
        return (T) new LazyProvider(() -> locator.resolve("navigationTimeSpentManager"));
    }

    @SuppressWarnings("unchecked")
    public static <T> T contextResolver(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("contextResolver");
    }

    @SuppressWarnings("unchecked")
    public static <T> T fieldStats(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("fieldStats");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideContactManager(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("contactManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideContactNameFormatter(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("contactNameFormatter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMeManager(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("meManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideTimeFormatter(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("timeFormatter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMessageObservers(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("messageObservers");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMediaDownloader(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("mediaDownloader");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideAccessibilityHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("accessibilityHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0k(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0k");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0l(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0l");
    }

    /** The app's background dispatcher (the comment actions sheet takes it under two names). */
    @SuppressWarnings("unchecked")
    public static <T> T A16(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve(CoroutineScopeHolder.class);
    }

    /** The app's background dispatcher, as A16. */
    @SuppressWarnings("unchecked")
    public static <T> T A17(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve(CoroutineScopeHolder.class);
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0P(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0P");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getKeyboardHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("keyboardHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getResourceId(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("resourceId");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getLayoutResource(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("layoutResource");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getGlobalUi(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("globalUi");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getConfig(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("config");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideSystemServices(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("systemServices");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideFileUtils(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("fileUtils");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getCoroutineScopeHolder(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("coroutineScopeHolder");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideLinkLauncher(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("linkLauncher");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideImageLoader(Object component) {
        // Same "imageLoader" key as FragmentInjector.getImageLoader.
        return (T) ComponentUtils.locatorOf(component).resolve("imageLoader");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideExpressionsConfig(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("expressionsConfig");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideSendHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("sendHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMediaPreferences(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("mediaPreferences");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideRepository(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("repository");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideScreenHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("screenHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideUiHandler(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("uiHandler");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideContactsManager(Object component) {
        // Same "contactsManager" key as FragmentInjector.getContactsManager.
        return (T) ComponentUtils.locatorOf(component).resolve("contactsManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideResources(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("resources");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideSendPayHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("sendPayHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getCache(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("cache");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideIntentLauncher(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("intentLauncher");
    }

    /** The hash of a GraphQL object's __typename (String.hashCode), as inline fragments test it; 0 when absent. */
    public static int getTypeNameHash(org.json.JSONObject json) {
        // A missing json or key gives 0, so a typename whose hash is 0 cannot be told apart from
        // absence.
        String typeName = json == null ? null : json.optString("__typename", null);
        return typeName == null ? 0 : typeName.hashCode();
    }

    /** The fragment's context; it must be attached. */
    public static android.content.Context requireContext(androidx.fragment.app.Fragment fragment) {
        // Throws IllegalStateException when the fragment is not attached.
        return fragment.requireContext();
    }

    /** The fragment's resources; it must be attached. */
    /** The application's component, reached from the activity. */
    public static ApplicationComponent getApplicationComponent(android.app.Activity activity) {
        return ApplicationComponent.of(activity);
    }

    /** The resources of the view's context. */
    public static android.content.res.Resources A06(android.view.View view) {
        // Same as getResources(View) below.
        return view.getResources();
    }

    /** The resources of the view's context. */
    public static android.content.res.Resources getResources(android.view.View view) {
        return view.getResources();
    }

    /** The resources of the fragment's context. */
    public static android.content.res.Resources getResources(androidx.fragment.app.Fragment fragment) {
        return fragment.getResources();
    }

    public static android.content.res.Resources resourcesOf(androidx.fragment.app.Fragment fragment) {
        return fragment.getResources();
    }

    /** A view model's scope: its work runs in context and is cancelled with the scope's own job. */
    public static CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        // In SupervisorJob plus context the right side wins, so a Job inside context replaces the
        // supervisor.
        return CoroutineScope.of(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(context)));
    }

    /**
     * A scope for the work of owner's screen: it runs on the main thread and is cancelled when the
     * owner is destroyed (AndroidX's lifecycleScope, without kotlinx's Android main dispatcher).
     */
    public static LifecycleScope getLifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        // One scope per owner (as AndroidX keeps one lifecycleScope per lifecycle), so a caller on
        // a background thread gets the scope made on the main thread.
        LifecycleScope cached = LIFECYCLE_SCOPES.get(owner);
        if (cached != null) {
            return cached;
        }
        // With SupervisorJob, one child's failure cancels neither its siblings nor the scope.
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(MainDispatchers.dispatcher));
        // LifecycleRegistry requires addObserver on the main thread. A background caller gets its
        // scope before the observer is registered.
        Runnable register = () -> owner.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                // On destroy the scope is cancelled and its entry removed, so a later call for
                // this owner makes a fresh scope.
                kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
                LIFECYCLE_SCOPES.remove(owner);
            }
        });
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            register.run();
        } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(register);
        }
        LifecycleScope created = new LifecycleScope(scope);
        LIFECYCLE_SCOPES.put(owner, created);
        return created;
    }

    /**
     * Synchronized because background callers read and write it. Weak keys let an owner held by
     * nothing else be collected.
     */
    private static final java.util.Map<androidx.lifecycle.LifecycleOwner, LifecycleScope> LIFECYCLE_SCOPES =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** Sets which screen the event records as its source. */
    public static void setEventSource(LoggingEvent event, int source) {
        // Stored as given, with no range check.
        event.source = source;
    }

    /**
     * Sets view's click action: on the encrypted backup's landing during registration, 38 goes on to
     * restoring with the password and 39 to turning the encrypted backup off.
     */
    /** The help article on private processing. */
    public static final String PRIVATE_PROCESSING_ARTICLE = "2089630958184255";

    public static void setClickListener(android.view.View view, Object owner, int action) {
        // Actions 19 and 20 cast owner only on a tap. Actions 38 and 39 cast it when binding.
        if (action == 19) {
            // The AI answer's sources sheet: its close button closes the sheet.
            view.setOnClickListener(v -> ((androidx.fragment.app.DialogFragment) owner).dismiss());
            return;
        }
        if (action == 20) {
            // The AI info sheet's learn-more: the help article on private processing.
            view.setOnClickListener(v -> new NavigationHandler((androidx.fragment.app.Fragment) owner)
                    .openLink(((FeatureFlagStore) ServiceRegistry.get(33095)).getHelpArticleUri(PRIVATE_PROCESSING_ARTICLE)));
            return;
        }
        // Only unknown actions reach this throw, and it happens when binding, since 19 and 20 have
        // already returned.
        if (action != 38 && action != 39) {
            throw new IllegalArgumentException("No click action " + action + " for " + owner.getClass().getName());
        }
        androidx.fragment.app.Fragment landing = (androidx.fragment.app.Fragment) owner;
        // The flow's view model is the activity's, the one the landing screen reads.
        view.setOnClickListener(v -> new androidx.lifecycle.ViewModelProvider(landing.requireActivity())
                .get(com.lanvedor.backup.encryptedbackup.EncBackupViewModel.class).navigateTo(action == 38
                ? com.lanvedor.backup.encryptedbackup.EncBackupViewModel.PAGE_ENTER_PASSWORD
                : com.lanvedor.backup.encryptedbackup.EncBackupViewModel.PAGE_TURN_OFF));
    }

    /** An alert dialog builder in the fragment's context. */
    public static AlertDialogBuilder newAlertDialogBuilder(androidx.fragment.app.Fragment fragment) {
        // requireContext runs when the builder is made, so the fragment must be attached then.
        return new AlertDialogBuilder(fragment.requireContext());
    }

    /** Kotlin's default-argument mask: bit 2 set means the attributes were left out. */
    public static android.util.AttributeSet attrsOrNull(android.util.AttributeSet attrs, int mask) {
        // Bit value 2 decides: mask 3 or 2 gives null, and mask 1 or 0 gives attrs.
        return (mask & 2) != 0 ? null : attrs;
    }

    /** A tap on view runs action index of owner with the screen's entry point. */
    public static void setEntryPointClick(android.view.View view, Object owner, int entryPoint, int index) {
        view.setOnClickListener(clicked -> {
            if (index == 20) {
                // Favorites education: "manage favorites" closes the sheet and opens the favorites
                // list with the same entry point.
                androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) owner;
                // Read before dismiss, so the favorites list is shown with the manager the sheet
                // was in.
                androidx.fragment.app.FragmentManager manager = sheet.getParentFragmentManager();
                sheet.dismiss();
                androidx.fragment.app.Fragment list = manager.getFragmentFactory().instantiate(
                        sheet.requireContext().getClassLoader(), "com.lanvedor.favorites.ui.FavoriteBottomSheetFragment");
                android.os.Bundle args = new android.os.Bundle();
                // ENTRY_POINT carries the entryPoint this click was bound with.
                args.putInt("ENTRY_POINT", entryPoint);
                list.setArguments(args);
                ((androidx.fragment.app.DialogFragment) list).show(manager, "FavoriteBottomSheetFragment");
            } else {
                // Unknown indexes fail only when tapped, not when bound.
                throw new IllegalStateException("no entry point action " + index + " for " + owner.getClass().getName());
            }
        });
    }

    /** The screen hosting fragment, or null before it is attached. */
    public static common.FragmentSource hostOf(androidx.fragment.app.Fragment fragment) {
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        // getActivity is null before attach and after detach, and then this returns null.
        return activity != null ? new common.FragmentSource(activity) : null;
    }

    /** The coroutine scope of the animation's owner: its jobs end when the owner is destroyed. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(AnimationOwner owner) {
        // This is AndroidX's own lifecycleScope, not the cached scope of getLifecycleScope.
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner.lifecycleOwner);
    }

    /**
     * Sets the click action of a sheet's button: 29 the primary action and 30 learn more (each
     * recorded in the host's SheetResultViewModel; the primary one also closes the sheet), 31
     * closes the sheet.
     */
    public static void setClickHandler(android.view.View view, androidx.fragment.app.DialogFragment sheet, int action) {
        view.setOnClickListener(v -> {
            switch (action) {
                case 29:
                    // The choice is recorded first. Its view model belongs to the activity, so it
                    // outlives the dismissed sheet.
                    new androidx.lifecycle.ViewModelProvider(sheet.requireActivity()).get(SheetResultViewModel.class).choose(SheetResultViewModel.PRIMARY);
                    sheet.dismiss();
                    break;
                case 30:
                    new androidx.lifecycle.ViewModelProvider(sheet.requireActivity()).get(SheetResultViewModel.class).choose(SheetResultViewModel.LEARN_MORE);
                    break;
                case 31:
                    sheet.dismiss();
                    break;
                default:
                    // Unknown actions throw on the tap, not when bound.
                    throw new IllegalStateException("no click action " + action + " for " + sheet.getClass().getName());
            }
        });
    }

    /** A new dialog builder in the fragment's context. */
    public static DialogBuilder createDialogBuilder(androidx.fragment.app.Fragment fragment) {
        return new DialogBuilder(fragment.requireContext());
    }

    /** A new dialog builder in the fragment's context. */
    public static DialogBuilder dialogBuilder(androidx.fragment.app.Fragment fragment) {
        return createDialogBuilder(fragment);
    }

    /** Kotlin's default-argument mask: bit 2 set means the attributes were left out (as attrsOrNull). */
    public static android.util.AttributeSet A0A(android.util.AttributeSet attrs, int mask) {
        return attrsOrNull(attrs, mask);
    }

    /** The owner's lifecycle scope (main thread, cancelled when the owner is destroyed). */
    public static LifecycleScope lifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        // Wraps the cached scope of getLifecycleScope, so repeated calls for one owner share one
        // underlying scope.
        return new LifecycleScope(getLifecycleScope(owner));
    }

    /** The experiment flags read from the given A/B config. */
    public static ExperimentFlags createConfig(AbConfig config) {
        return new ExperimentFlags() {
            @Override
            public long getLong(int id) {
                // Only getLong is routed to config. Other ExperimentFlags methods keep their own
                // behaviour.
                return config.getLong(id);
            }
        };
    }

    /** Adds item to list unless skip is 1 (Kotlin's filter step: 1 means the item is left out). */
    @SuppressWarnings("unchecked")
    public static void addUnless(Object item, java.util.ArrayList list, int skip) {
        // Any nonzero skip leaves the item out, so 2 does as well as 1.
        if (skip == 0) {
            list.add(item);
        }
    }

    /** The experiment flags that the lazy value holds. */
    public static AbConfig resolveConfig(InjectedValue config) {
        // A lazy holding any other type fails with ClassCastException.
        return (AbConfig) config.get();
    }

    /** The navigator that opens screens from the fragment. */
    public static NavigationHandler getNavigator(androidx.fragment.app.Fragment fragment) {
        return new NavigationHandler(fragment);
    }

    /** Shows the text view's text in the given locale. */
    public static void applyLocale(android.widget.TextView textView, java.util.Locale locale) {
        textView.setTextLocale(locale);
    }

    /** The id of the community that the community context (or its lazy) holds. */
    public static Integer getCommunityId(Object communityContext) {
        return CommunityContext.of(communityContext).communityId;
    }

    /** The dispatcher-scope a view model's work runs in: the host's scope. */
    public static CoroutineScopeHolder getScopeHolder(CoroutineScopeHolder scope) {
        return scope;
    }

    /** 19: the business-compliance view model fetches the details of the business arg, on executor. */
    public static void runInBackground(java.util.concurrent.Executor executor, Object owner, Object arg, int action) {
        if (action != 19) {
            // Other owners' background actions are in their parts' actions classes.
            executor.execute(() -> OwnerActions.run(owner, action, arg));
            return;
        }
        // Both branches run on executor. For 19 the cast happens inside the task, so a wrong owner
        // fails on the executor thread.
        executor.execute(() -> ((BusinessComplianceViewModel) owner).fetch(arg));
    }

    /** Whether the two values are equal (both null counts as equal). */
    public static boolean isEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** The dispatcher-scope of a view model's component: the component's scope. */
    public static CoroutineScopeHolder scopeHolderOf(CoroutineScopeHolder scope) {
        return scope;
    }

    /** Makes a click on the view run the owner's action with the index (see OwnerActions). */
    public static void setOnClick(android.view.View view, Object owner, int index) {
        // The clicked view is what OwnerActions.run receives as its argument.
        view.setOnClickListener(clicked -> OwnerActions.run(owner, index, clicked));
    }

    /** Same as {@link #lifecycleScope(androidx.lifecycle.LifecycleOwner)}. */
    public static LifecycleScope lifecycleScopeOf(androidx.lifecycle.LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    /** The scope of an age collection screen's view: main thread, cancelled when the view is destroyed. */
    public static LifecycleScope getLifecycleScope(com.lanvedor.consent.common.AgeCollectionFragment fragment) {
        // Throws IllegalStateException while the fragment has no view, as viewLifecycleScopeOf
        // does.
        return new LifecycleScope(getLifecycleScope(fragment.getViewLifecycleOwner()));
    }

    /** Adds the item to the list unless flagged (flag 1). */
    public static void addUnlessFlagged(Object item, java.util.ArrayList list, int flag) {
        // Any nonzero flag leaves the item out.
        if (flag == 0) {
            list.add(item);
        }
    }

    /** Adds the rendered shape and its renderer, as a pair, to the list. */
    public static void addResultToList(ShapeResult result, ShapeRenderer renderer, java.util.ArrayList list) {
        list.add(new Pair(result, renderer));
    }

    /** An empty list for the items picked from source (its size is a hint, capacity the fallback). */
    public static java.util.ArrayList<Object> newMutableList(java.util.List<?> source, int capacity) {
        // A source of 5 with capacity 3 gives room for 5, and a null source gives 3. A negative
        // capacity with a null source throws IllegalArgumentException.
        return new java.util.ArrayList<>(source == null ? capacity : Math.max(capacity, source.size()));
    }

    /** The experiment flags of the A/B config behind lazy. */
    public static ExperimentFlags getExperimentFlags(kotlin.Lazy<?> lazy) {
        return createConfig((AbConfig) lazy.getValue());
    }

    /** The launcher that starts activities. */
    public static ActivityLauncher getActivityLauncher() {
        // Each call makes a new launcher.
        return new ActivityLauncher();
    }

    /** The first value of a (width, height) pair, as a float. */
    public static float firstToFloat(NameValuePair pair) {
        // first must be a Number: null gives NullPointerException and any other type gives
        // ClassCastException.
        return ((Number) pair.first).floatValue();
    }
    /** The extras the activity was opened with, or null. */
    public static android.os.Bundle getExtras(android.app.Activity activity) {
        // A null intent, or an intent without extras, gives null.
        return activity.getIntent() == null ? null : activity.getIntent().getExtras();
    }

    /** Starts the suspend block in the scope (see CoroutineLauncher). */
    public static Job launch(kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // The arguments reach CoroutineLauncher.launch in the other order, with the scope first.
        return CoroutineLauncher.launch(scope, block);
    }

    /** Whether the A/B flag id is on in the store, boxed. */
    public static Boolean getBooleanConfig(AbConfig config, int id) {
        return Boolean.valueOf(config.isEnabled(id));
    }

    /** The coroutine scope of the fragment's view lifecycle. */
    public static LifecycleContext lifecycleContext(androidx.fragment.app.Fragment fragment) {
        return LifecycleContext.of(fragment);
    }

    /** The fragment's resources; it must be attached. */
    public static android.content.res.Resources resources(androidx.fragment.app.Fragment fragment) {
        return fragment.getResources();
    }

    /** The favorite picker's view model, which the screen keeps in its lazy field viewModel (made on first use). */
    public static com.lanvedor.calling.ui.favorite.FavoritePickerViewModel getViewModel(android.app.Activity screen) {
        try {
            // getField finds public fields only, inherited ones included. A missing or non-public
            // field ends up as the IllegalStateException below.
            return (com.lanvedor.calling.ui.favorite.FavoritePickerViewModel) ComponentUtils.resolve(screen.getClass().getField("viewModel").get(screen));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(screen.getClass().getName() + " keeps no view model", e);
        }
    }

    /** The A/B configuration the lazy holds. */
    public static AbConfig getAbConfig(Lazy abProperties) {
        // A lazy holding any other type fails with ClassCastException.
        return (AbConfig) abProperties.get();
    }

    /** The fragment's lifecycle scope (cancelled when the fragment is destroyed). */
    public static LaunchScope getCoroutineContext(androidx.fragment.app.Fragment fragment) {
        // AndroidX's scope: it may be asked for from any thread (the music composer asks on its download thread).
        return CoroutineScope.of(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment));
    }

    /** The width of a (width, height) pair. */
    public static int getWidth(NameValuePair size) {
        // intValue truncates, so 12.9 gives 12. The same holds for getHeight.
        return ((Number) size.first).intValue();
    }

    /** The height of a (width, height) pair. */
    public static int getHeight(NameValuePair size) {
        return ((Number) size.second).intValue();
    }

    /** The resources of the fragment's context. */
    public static android.content.res.Resources A07(androidx.fragment.app.Fragment fragment) {
        return fragment.getResources();
    }

    /** The fragment's view lifecycle scope (cancelled when its view is destroyed). */
    public static LaunchScope viewScope(androidx.fragment.app.Fragment fragment) {
        // The view must exist, as for viewLifecycleScopeOf.
        return new ViewModelCoroutineScope(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()));
    }

    /** The flow with action (suspend (collector) -> Unit) run before its first value (kotlinx's onStart). */
    @SuppressWarnings("unchecked")
    public static StateFlowWrapper emitOnStart(Object action, kotlinx.coroutines.flow.Flow flow) {
        kotlin.jvm.functions.Function2 start = (kotlin.jvm.functions.Function2) action;
        // onStart runs action on every collection, before the upstream values, not only on the
        // first collection.
        return StateInHelper.whileSubscribed(kotlinx.coroutines.flow.FlowKt.onStart(flow, (kotlin.jvm.functions.Function2) (collector, next) ->
                start.invoke(FlowCollector.of((kotlinx.coroutines.flow.FlowCollector) collector), SuspendLambda.handle((kotlin.coroutines.Continuation) next))));
    }

    /** Sets a text attribute on the node being built. */
    public static void setAttributeString(NodeBuilder builder, String name, String value) {
        builder.addAttribute(new Attribute(name, value));
    }

    /** A new dialog builder in the context. */
    public static DialogBuilder dialogBuilder(android.content.Context context) {
        return new DialogBuilder(context);
    }

    /** The fragment's resources. */
    public static android.content.res.Resources get(androidx.fragment.app.Fragment fragment) {
        return fragment.getResources();
    }

    /** The section item at the adapter position, or null when no section covers it. */
    public static Object itemAt(java.util.List<?> sections, int position) {
        // With 3 sections, positions 0 to 2 give items, while -1 or 3 give null rather than
        // throwing.
        return position >= 0 && position < sections.size() ? sections.get(position) : null;
    }

    /** The event bus the holder provides. */
    public static EventBus getEventBus(ProviderHolder holder) {
        // provider.get runs on every call, and the cast fails if it gives no EventBus.
        return (EventBus) holder.provider.get();
    }

    /** The A/B properties, as the gallery tabs are injected with them (GalleryFragmentBase.A03). */
    @SuppressWarnings("unchecked")
    public static <T> T A0i(Object component) {
        // Looked up by type, as A0c is in FragmentInjector.
        return (T) ComponentUtils.locatorOf(component).resolve(AbConfig.class);
    }

    /** Whether the Boolean holds the value (false for null). */
    public static boolean equalsValue(Boolean actual, boolean expected) {
        // Null is checked first, so unboxing never throws. A null actual gives false for either
        // expected value.
        return actual != null && actual == expected;
    }

    /** The scope (node and analytics logger) of the activity. */
    public static ActivityScope activityScopeOf(android.app.Activity activity) {
        return new ActivityScope(activity);
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0O(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0O");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0Y(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0Y");
    }

    /** A tap on view runs the fragment's action with the index (see {@link OwnerActions}). */
    public static void bindClick(android.view.View view, androidx.fragment.app.Fragment fragment, int index) {
        ClickHelper.bind(view, fragment, index);
    }

    /** The coroutine scope of the fragment's view: its jobs end when the view is destroyed. */
    public static _1cV getAdapterHelper(androidx.fragment.app.Fragment fragment) {
        // The view must exist, as for viewLifecycleScopeOf.
        return CoroutineScope.of(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()));
    }
}
