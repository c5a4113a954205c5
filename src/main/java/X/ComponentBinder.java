package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ComponentBinder implements kotlin.jvm.functions.Function0<Object> {
    /** The owner whose rules state this binder makes (the gap rules manager), or null. */
    public final Object owner;

    /**
     * No owner: the binder is made with owner null.
     */
    public ComponentBinder() {
        this(null);
    }

    public ComponentBinder(Object owner) {
        this.owner = owner;
    }

    /** The owner's rules state: a state flow that holds nothing until rules are loaded. */
    @Override
    public Object invoke() {
        // Each call builds a new flow holding null, so callers that share one rules state must
        // keep the flow they got.
        return new MutableStateFlow2(null);
    }

    /**
     * Like every name lookup below, resolves the entry under this name in the component's locator;
     * the cast to T is unchecked, so a wrong T fails with ClassCastException where the result is
     * used, not here.
     */
    @SuppressWarnings("unchecked")
    public static <T> T bindComponent(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("bindComponent");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getAbProps(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("abProps");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPickerBinding(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("pickerBinding");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideBridge(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("bridge");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0a(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0a");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getMeManager(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("meManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getCommunityRepository(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("communityRepository");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0W(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0W");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0f(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0f");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideCouponHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("couponHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getAnalytics(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("analytics");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getWhatsAppLocale(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("whatsAppLocale");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getChatManager(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("chatManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getReportLogger(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("reportLogger");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getLogger(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("logger");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getDialogBuilder(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("dialogBuilder");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getViewHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("viewHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getEventBus(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("eventBus");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getSessionManager(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("sessionManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bind(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("bind");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindSecond(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("bindSecond");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideDependencies(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("dependencies");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("helper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0J(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0J");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBoundHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("boundHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBoundManager(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("boundManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBoundStore(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("boundStore");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideAbConfig(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("abConfig");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideAppConfig(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("appConfig");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideBizMessageProcessor(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("bizMessageProcessor");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideDeliveryOptions(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("deliveryOptions");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideLocaleHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("localeHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T providePriceCalculator(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("priceCalculator");
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent createActivityComponent(Object a0, Object a1) {
        return ComponentUtils.activityComponentOf(a0, a1);
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideContactStore(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("contactStore");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideLinkifier(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("linkifier");
    }

    @SuppressWarnings("unchecked")
    public static <T> T componentActivity(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("componentActivity");
    }

    @SuppressWarnings("unchecked")
    public static <T> T alertFlags(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("alertFlags");
    }

    @SuppressWarnings("unchecked")
    public static <T> T userGlobalBlockingManager(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("userGlobalBlockingManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getContactsCache(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("contactsCache");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPreviewDependency(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("previewDependency");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMessageFormatter(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("messageFormatter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideUserActions(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("userActions");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideWaContext(Object component) {
        // Resolves the same "waContext" entry as ComponentAccessors.getWaContext.
        return (T) ComponentUtils.locatorOf(component).resolve("waContext");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideReactionsManager(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("reactionsManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideKeyboardHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("keyboardHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideImageLoader(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("imageLoader");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideCommentsLogger(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("commentsLogger");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0b(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0b");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0c(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0c");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0I(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0I");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0g(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0g");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0Z(Object component) {
        // Resolves the "dateFormatter" entry, the same one provideDateFormatter returns.
        return (T) ComponentUtils.locatorOf(component).resolve("dateFormatter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideSearchLogger(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("searchLogger");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindUnavailable(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("bindUnavailable");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideDateFormatter(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("dateFormatter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideNameValidator(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("nameValidator");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideReceiveHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("receiveHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideReceiveFlow(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("receiveFlow");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindPickerComponent(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("bindPickerComponent");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindService(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("bindService");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("bindHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getClock(Object component) {
        // Looks the clock up now; ComponentAccessors.getClock defers the same lookup until first
        // use.
        return (T) ComponentUtils.locatorOf(component).resolve("clock");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideContactHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("contactHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getNetworkManager(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("networkManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getAdminManager(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("adminManager");
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectBaseActivity(Object a0, Object a1, Object a2) {
        // Passes all three through to injectAll in the same order.
        ComponentUtils.injectAll(a0, a1, a2);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectThemedActivity(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideTimeSource(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("timeSource");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindSession(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("bindSession");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideStickerLoader(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("stickerLoader");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindAbProps(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("bindAbProps");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideUpdateChecker(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("updateChecker");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideConnectionManager(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("connectionManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideAccountManager(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("accountManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideVerifiedNameManager(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("verifiedNameManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMeManager(Object component) {
        // Resolves the same "meManager" entry as getMeManager.
        return (T) ComponentUtils.locatorOf(component).resolve("meManager");
    }

    public static InstanceProvider provideContactsProvider(Object component) {
        // Returns the locator's named "contacts" provider, not a resolved instance.
        return ComponentUtils.locatorOf(component).named("contacts");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideDualSimManager(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("dualSimManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindCache(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("bindCache");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindFeature(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("bindFeature");
    }

    @SuppressWarnings("unchecked")
    public static <T> T bindPreferences(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("bindPreferences");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideSharedPreferences(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("sharedPreferences");
    }

    /** A transaction on the activity's fragment manager. */
    public static FragmentTransactionHelper beginTransaction(androidx.fragment.app.FragmentActivity activity) {
        // Uses the support fragment manager, so it only reaches the activity's androidx fragments.
        return new FragmentTransactionHelper(activity.getSupportFragmentManager());
    }

    public static android.util.DisplayMetrics getDisplayMetrics(android.content.Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** The layout inflater of view's context. */
    public static android.view.LayoutInflater inflaterOf(android.view.View view) {
        return android.view.LayoutInflater.from(view.getContext());
    }

    /** A handler on the main thread. */
    public static android.os.Handler newHandler() {
        // Bound to the main looper, so posted work runs on the main thread whatever thread calls
        // this.
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }

    /**
     * Chosen over the Object overload when the argument's static type is List; a shallow copy, and
     * a null list throws NullPointerException.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static java.util.ArrayList newArrayList(java.util.List list) {
        return new java.util.ArrayList(list);
    }

    /**
     * A copy of the collection; given a coroutine's resumed result instead (as suspend bodies pass
     * it before building their list), a failure is thrown and an empty list returned.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static java.util.ArrayList newArrayList(Object collection) {
        // A non-collection is taken as a coroutine's resumed result: a failure rethrows its
        // exception, and any other value, null included, gives an empty list.
        if (!(collection instanceof java.util.Collection)) {
            kotlin.ResultKt.throwOnFailure(collection);
            return new java.util.ArrayList();
        }
        return new java.util.ArrayList((java.util.Collection) collection);
    }

    /** An empty list with room for as many items as list has. */
    @SuppressWarnings("rawtypes")
    public static java.util.ArrayList newSizedArrayList(java.util.List list) {
        // Capacity only: the list returned is empty, e.g. a 10-item list gives size 0 with room
        // for 10; a null list throws NullPointerException.
        return new java.util.ArrayList(list.size());
    }

    public static void checkNotNull(Object value) {
        // Throws NullPointerException with no message on null.
        java.util.Objects.requireNonNull(value);
    }

    public static boolean isSame(Object a, Object b) {
        // Two nulls count as the same; otherwise a.equals(b) decides.
        return java.util.Objects.equals(a, b);
    }

    /** value as the collection type the caller expects. */
    @SuppressWarnings("unchecked")
    public static <T> T asCollection(Object value) {
        // The Collection cast is checked here, so a non-collection throws ClassCastException at
        // once; null passes through. The cast to T is not checked.
        return (T) (java.util.Collection<?>) value;
    }

    /** The dependency that provider gives. */
    @SuppressWarnings("unchecked")
    public static <T> T provide(Provider<?> provider) {
        // Calls get on every use; whether that gives a new instance is up to the provider.
        return (T) provider.get();
    }

    /** An alert dialog builder on the fragment's context. */
    public static AlertDialogBuilder createBuilder(androidx.fragment.app.Fragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return new AlertDialogBuilder(fragment.requireContext());
    }

    /** Lets the label's links be clicked and drawn as the display settings say. */
    public static void applyDisplayConfig(android.widget.TextView label, DisplayConfig config) {
        // Without LinkMovementMethod the text's clickable spans do not react to taps. Only the
        // movement method is set here.
        label.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /** Styles a header label's links: no highlight behind a pressed link. */
    public static void applyLabelConfig(Object configurator, android.widget.TextView label) {
        // A transparent highlight keeps a pressed link from drawing a coloured box behind it.
        label.setHighlightColor(android.graphics.Color.TRANSPARENT);
    }

    /** The color that the theme's attribute names, else the color resource. */
    public static int resolveAttrColor(android.content.Context context, int attr, int fallbackColorRes) {
        android.util.TypedValue value = new android.util.TypedValue();
        // With resolveRefs true, a nonzero resourceId means the attribute ended at a colour
        // resource, read through getColor; otherwise data is returned as the colour.
        // Context.getColor needs API 23.
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        // The theme lacks the attribute, so the fallback resource is used.
        return context.getColor(fallbackColorRes);
    }

    /** Makes the links of a help text clickable (the config is the one the text was set up with). */
    public static void applyLinkAbConfig(android.widget.TextView view, AbConfig config) {
        view.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /** The background (io) dispatcher a view model runs its blocking work on. */
    public static CoroutineScopeHolder createScope() {
        // The same shared holder on every call, not a new one.
        return DispatcherProvider.dispatcher;
    }

    /** The view stub (or the view standing in its place) with the id under view. */
    public static android.view.View findViewStub(android.view.View view, int id) {
        // Null when no view under view has this id.
        return view.findViewById(id);
    }

    /** A Kotlin lazy over initializer; mode is the LazyThreadSafetyMode's ordinal. */
    public static kotlin.Lazy lazy(Integer mode, kotlin.jvm.functions.Function0 initializer) {
        // Kotlin declares SYNCHRONIZED, PUBLICATION, NONE in that order, so mode 0 is synchronized
        // and 2 is none; a null mode throws NullPointerException on unboxing and any value past 2
        // ArrayIndexOutOfBoundsException.
        return kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.values()[mode], initializer);
    }

    /** The dimension resource id of view's resources, in pixels. */
    public static int dimensionPixelSize(android.view.View view, int id) {
        return view.getResources().getDimensionPixelSize(id);
    }

    public static int getDimensionPixelSize(android.view.View view, int id) {
        // Same as dimensionPixelSize.
        return dimensionPixelSize(view, id);
    }

    /** A tap on view runs the owner's action with the index, on the view (see {@link OwnerActions}). */
    public static void setClickListener(android.view.View view, Object owner, int index) {
        // The clicked view is passed as the action's argument.
        view.setOnClickListener(v -> OwnerActions.run(owner, index, v));
    }

    /** A tap on view runs action of owner (each action is one call site's click). */
    public static void bindClick(android.view.View view, Object owner, int action) {
        // The action is checked on each tap, not when binding, so an unknown action only throws
        // once the view is tapped.
        view.setOnClickListener(v -> {
            switch (action) {
                // The owner must be a ViewModelStoreOwner, or the tap throws ClassCastException;
                // the view model is shared with everything else reading it from that store.
                case 11:
                    // Channel IP remediation, how-to-email screen: "get report details" asks the
                    // screens' shared view model to show the details.
                    new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) owner)
                            .get(ReporterDetailsViewModel.class).requestDetails();
                    break;
                case 12: {
                    // Channel IP remediation, details screen: the close button goes back.
                    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) owner;
                    androidx.fragment.app.FragmentManager manager = fragment.getParentFragmentManager();
                    // Pops when the parent's back stack holds an entry; with an empty stack the
                    // whole activity is finished instead.
                    if (manager.getBackStackEntryCount() > 0) {
                        manager.popBackStack();
                    } else {
                        fragment.requireActivity().finish();
                    }
                    break;
                }
                case 36:
                    // Business-compliance screen: retry loads the details again (the screen's own
                    // static loadCompliance(screen)).
                    try {
                        // getMethod only finds a public method whose parameter is exactly the
                        // owner's runtime class, and invoke with null needs it static; an
                        // exception thrown inside loadCompliance also arrives wrapped and is
                        // rethrown unchecked.
                        owner.getClass().getMethod("loadCompliance", owner.getClass()).invoke(null, owner);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    break;
                // Scoped to the activity, so the editor shares its view model with the activity
                // and the activity's other fragments.
                case 30:
                    // Member-tag editor: save asks the activity's view model to store the typed tag.
                    new androidx.lifecycle.ViewModelProvider(((androidx.fragment.app.Fragment) owner).requireActivity())
                            .get(EditGroupParticipantLabelViewModel.class).onSaveButtonClicked();
                    break;
                default:
                    // The owner's class names the screen in the message.
                    throw new IllegalStateException("no click action " + action + " for " + owner.getClass().getName());
            }
        });
    }

    /** The system-services access (clipboard) of the node given. */
    public static DisplayConfig provideDisplayConfig(Object component) {
        // Looked up by class; the cast throws if another type is stored there.
        return (DisplayConfig) ComponentUtils.locatorOf(component).resolve(DisplayConfig.class);
    }

    /**
     * A tap on the promotion dialog's apply button applies the code in input through viewModel
     * and closes the dialog once it is applied (no view model: nothing happens). The int is the
     * call site's id.
     */
    public static void bindApplyButton(android.view.View button, android.widget.EditText input,
            androidx.fragment.app.DialogFragment dialog, PromotionApplicationViewModel viewModel, int id) {
        button.setOnClickListener(v -> {
            // Only a successful apply closes the dialog; a missing input passes a null code, and a
            // false result leaves the dialog open for another try.
            if (viewModel != null && viewModel.applyCoupon(input == null ? null : String.valueOf(input.getText()))) {
                dialog.dismiss();
            }
        });
    }

    /** A tap on view closes the dialog. The int is the call site's id. */
    public static void bindCloseButton(android.view.View view, androidx.fragment.app.DialogFragment dialog, int id) {
        view.setOnClickListener(v -> dialog.dismiss());
    }

    /** The background (io) dispatcher, under the program's dispatcher type. */
    public static CoroutineDispatcher getIoDispatcher() {
        // A new wrapper on every call around the shared Dispatchers.IO.
        return new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getIO());
    }

    /** The dispatcher that lazy holds. */
    public static Dispatcher getDispatcher(Lazy lazy) {
        // Reading the lazy may build its value; the cast throws if that value is not a Dispatcher.
        return (Dispatcher) lazy.getValue();
    }

    /** A new, empty list (the argument is not used). */
    public static java.util.ArrayList<Object> newList(Object unused) {
        return new java.util.ArrayList<>();
    }

    /** The dispatcher itself (a component's IO dispatcher, held directly). */
    public static DispatcherContext getDispatcher(DispatcherContext dispatcher) {
        return dispatcher;
    }

    /** Gives the text view the A/B properties its text features read. */
    public static void bindAbProps(com.lanvedor.WaTextView view, AbProps abProps) {
        view.abProps = abProps;
    }

    /** A tap on view runs action of owner about music. */
    public static void bindClick(android.view.View view, Object owner, EmbeddedMusic music, int action) {
        view.setOnClickListener(v -> {
            // Only action 39 is handled; any other throws on tap, not at bind time.
            if (action != 39) {
                throw new IllegalStateException("no click action " + action + " for " + owner.getClass().getName());
            }
            // Song attribution sheet: the overflow button shares the song's title and artist.
            android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(android.content.Intent.EXTRA_TEXT, music.songTitle + " - " + music.artistName);
            // The shared text is "title - artist", e.g. "Song" by "Band" gives "Song - Band", and
            // a null field prints as "null". No new-task flag is set, so the view's context must
            // be an activity's.
            v.getContext().startActivity(android.content.Intent.createChooser(send, null));
        });
    }

    /** A dispatcher given directly or through a lazy. */
    public static kotlin.coroutines.CoroutineContext resolveDispatcher(Object dispatcher) {
        // A kotlin.Lazy is unwrapped, building its value on first read; anything else is cast as
        // is, so null returns null and a non-context throws ClassCastException.
        return (kotlin.coroutines.CoroutineContext) (dispatcher instanceof kotlin.Lazy ? ((kotlin.Lazy<?>) dispatcher).getValue() : dispatcher);
    }

    /** Linear layout params that wrap the view's content both ways. */
    public static android.widget.LinearLayout.LayoutParams newLinearLayoutParams() {
        return new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The text view with the id under view. */
    public static android.widget.TextView findTextView(android.view.View view, int id) {
        // Null when absent; a view of another type with this id throws ClassCastException.
        return (android.widget.TextView) view.findViewById(id);
    }

    /** The colour the theme of {@code context} gives {@code colorAttr}, else the colour {@code fallbackColorRes}. */
    public static int resolveColor(android.content.Context context, int colorAttr, int fallbackColorRes) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (context.getTheme().resolveAttribute(colorAttr, value, true)) {
            // Only colour types are returned from data; otherwise a nonzero resourceId is read as
            // a colour resource, and anything else falls to the fallback.
            if (value.type >= android.util.TypedValue.TYPE_FIRST_COLOR_INT && value.type <= android.util.TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return androidx.core.content.ContextCompat.getColor(context, value.resourceId);
            }
        }
        return androidx.core.content.ContextCompat.getColor(context, fallbackColorRes);
    }

    /** Rethrows a failed coroutine result, then hands back a new empty list for the step to fill. */
    public static java.util.List checkResultAndCreateList(Object result) {
        // Throws first, so a failed step never gets a list.
        kotlin.ResultKt.throwOnFailure(result);
        return new java.util.ArrayList();
    }

    /** The voice picker's view model of the fragment (made with the fragment's saved state on first use). */
    public static com.lanvedor.bot.product.creation.viewmodel.CreationVoiceViewModel viewModel(androidx.fragment.app.Fragment fragment) {
        // The factory is only used when the fragment's store holds no instance yet; later calls
        // return the same view model.
        return new androidx.lifecycle.ViewModelProvider(fragment, new VoiceFactorySupplier(fragment).invoke())
                .get(com.lanvedor.bot.product.creation.viewmodel.CreationVoiceViewModel.class);
    }

    /** Hides the lazy view (a stub stays uninflated); does nothing when there is none. */
    public static void hideView(LazyView view) {
        if (view != null) {
            view.setVisibility(android.view.View.GONE);
        }
    }

    /** Makes a click on view run the owner's action n on the value (see {@link OwnerActions}). */
    public static void bindClick(android.view.View view, Object owner, Object value, int n) {
        // value is captured when binding; the action gets that value, not the clicked view.
        view.setOnClickListener(v -> OwnerActions.run(owner, n, value));
    }

    /** The app's IO dispatcher. */
    public static CoroutineScopeHolder ioDispatcher() {
        // Read from the application graph on each call, not from a component.
        return (CoroutineScopeHolder) ApplicationComponent.current().resolve(CoroutineScopeHolder.class);
    }

    /** Whether the AI analytics logger logs (it does when it exists). */
    public static boolean isLoggingEnabled(AiAnalyticsLogger logger) {
        // True for any logger that is not null; no other check is made.
        return logger != null;
    }

    /** The flow with action (suspend (value) -> Unit) run on each value before it is passed on (kotlinx's onEach). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static TransformedFlow transform(kotlin.jvm.functions.Function2 action, kotlinx.coroutines.flow.Flow flow) {
        // The step runs before each value goes downstream, and a step that throws ends the flow.
        return new TransformedFlow(kotlinx.coroutines.flow.FlowKt.onEach(flow, FlowUtils.action(action)));
    }

    /** The colour the theme of themeContext gives the attribute, else the fallback colour resource in context. */
    public static int resolveColor(android.content.Context context, android.content.Context themeContext, int colorAttr, int fallbackColorRes) {
        // Unlike the three-argument form, the theme comes from themeContext while the fallback
        // colour is read in context.
        android.util.TypedValue value = new android.util.TypedValue();
        if (themeContext.getTheme().resolveAttribute(colorAttr, value, true)) {
            if (value.type >= android.util.TypedValue.TYPE_FIRST_COLOR_INT && value.type <= android.util.TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return androidx.core.content.ContextCompat.getColor(themeContext, value.resourceId);
            }
        }
        return androidx.core.content.ContextCompat.getColor(context, fallbackColorRes);
    }

    /** Binds a shown dialog's button to the owner's action n (run with the dialog, as its part registers it with OwnerActions). */
    public static void bindDialogButton(android.view.View button, Object owner, android.app.Dialog dialog, int n) {
        // No button: nothing is bound and no error is raised.
        if (button != null) {
            button.setOnClickListener(v -> OwnerActions.run(owner, n, dialog));
        }
    }

    /** A scope on a background (IO) dispatcher, for the bot voice session's reads. */
    public static CoroutineScopeHolder newBackgroundDispatcher() {
        // A new holder on every call, unlike the shared one createScope returns.
        return new CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getIO());
    }

    /** The device's connectivity that the lazy holds. */
    public static Connectivity connectivity(Lazy lazy) {
        return (Connectivity) lazy.get();
    }

    /** The dispatcher that the lazy holds, as a context to run work on. */
    public static DispatchContext dispatcher(Lazy lazy) {
        // A new context wrapper on every call around the lazy's dispatcher.
        return new DispatchContext((kotlin.coroutines.CoroutineContext) lazy.get());
    }

    /** The feature settings a lazy (or provider) holds, made on first use. */
    public static FeatureConfig resolve(Object lazy) {
        return (FeatureConfig) NullChecks.lazyGet(lazy);
    }

    /**
     * The flow's values, each passed on after step (suspend (value) -> Unit) ran on it; a newer
     * value cancels the step still running for an older one, whose value is then dropped.
     */
    public static SearchFlow transformLatest(kotlin.jvm.functions.Function2 step, kotlinx.coroutines.flow.Flow flow) {
        // Each value becomes a one-item flow with step attached; flatMapLatest cancels that inner
        // flow when a newer value arrives, so a slow step's value is never emitted. E.g. if b
        // arrives while step(a) runs, only b comes through.
        kotlinx.coroutines.flow.Flow latest = kotlinx.coroutines.flow.FlowKt.flatMapLatest(flow,
                (kotlin.jvm.functions.Function2) (value, continuation) ->
                        kotlinx.coroutines.flow.FlowKt.onEach(kotlinx.coroutines.flow.FlowKt.flowOf(value), step));
        // Collecting delegates to the chained flow, so each collector starts its own run.
        return new SearchFlow() {
            @Override
            public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
                return latest.collect(collector, continuation);
            }
        };
    }

    /** The app's background workers, as the gallery tabs are injected with them (GalleryFragmentBase.A0C). */
    @SuppressWarnings("unchecked")
    public static <T> T A0p(Object component) {
        // Ignores component: the instance comes from ContactStatusList.getInstance().
        return (T) ContactStatusList.getInstance();
    }

    /** The app's locale, as the gallery tabs are injected with it (GalleryFragmentBase.A04). */
    @SuppressWarnings("unchecked")
    public static <T> T A0Y(Object component) {
        // Looked up by class rather than by name.
        return (T) ComponentUtils.locatorOf(component).resolve(AppLocale.class);
    }

    /** Lays the label's text out in the text's own direction (right to left for such text). */
    public static void configureTextDirection(android.widget.TextView label, AbConfig abConfig) {
        // Direction comes from the first strongly directional character, e.g. text opening with a
        // Hebrew letter lays out right to left.
        label.setTextDirection(android.view.View.TEXT_DIRECTION_FIRST_STRONG);
    }

    /** Makes the links in the label's text tappable. */
    public static void configureLinks(android.widget.TextView label, Object textSettings) {
        label.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /** Makes a click on view open the user's security code from the comment actions sheet (action 24), closing the sheet. */
    public static void A1D(android.view.View view, com.lanvedor.conversation.comments.CommentActionsBottomSheet sheet,
            com.lanvedor.jid.UserJid jid, int action) {
        // jid is captured when binding; a tap shows its security code first, then calls A26 on the
        // sheet.
        view.setOnClickListener(v -> {
            sheet.A0A.showSecurityCode(sheet.requireActivity(), jid);
            sheet.A26();
        });
    }

    /** The theme picker state a chat theme screen keeps (see ThemeStateObserver). */
    public static ThemeStateFlow.State getThemeConfig(StateHolder holder) {
        // An unchecked cast; a holder with a value of another type throws ClassCastException here.
        return (ThemeStateFlow.State) holder.getValue();
    }
}
