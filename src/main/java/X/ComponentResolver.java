package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ComponentResolver {
    @SuppressWarnings("unchecked")
    /** Launches block in scope with the start and context given; returns the scope for the next launch. */
    public static CoroutineScope launchInScope(Object owner, Integer start, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // The returned scope wraps the same scope, so a following launch runs alongside this one.
        ContextSwitcher.launch(start, context, block, scope);
        return CoroutineScope.of(scope);
    }

    public static <T> T resolveComponent(Object component) {
        // Returns the node itself, not a binding; the cast is unchecked.
        return (T) ComponentUtils.locatorOf(component);
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0Q(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a0Q");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getNavigator(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("navigator");
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent getActivityComponent(Object a0) {
        return ComponentUtils.activityComponentOf(a0);
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent resolveComponent(Object a0, Object a1) {
        return ComponentUtils.activityComponentOf(a0, a1);
    }

    @SuppressWarnings("unchecked")
    public static <T> T resolveSettings(Object component) {
        // The key must match the registered binding's name exactly; a mismatch shows only at run
        // time.
        return (T) ComponentUtils.locatorOf(component).resolve("settings");
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent resolve(Object a0, Object a1) {
        return ComponentUtils.activityComponentOf(a0, a1);
    }

    /** The fragment node of the screen given. */
    public static FragmentComponentImpl getComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideGroupChatUtils(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("groupChatUtils");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getContactCache(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("contactCache");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getMessageStore(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("messageStore");
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent resolveActivityComponent(Object a0) {
        return ComponentUtils.activityComponentOf(a0);
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideActivityLauncher(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("activityLauncher");
    }

    @SuppressWarnings("unchecked")
    public static <T> T resolveHelper(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("helper");
    }

    /** The fragment node of the screen given. */
    public static FragmentComponentImpl getComponentFactory(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideBuildInfo(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("buildInfo");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideGlobalUi(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("globalUi");
    }

    public static <T> T provideDisplayConfig() {
        // Looked up in the global registry, not in a screen's node, so every screen gets the same
        // value.
        return ServiceRegistry.named("displayConfig");
    }

    public static <T> T appConfig() {
        return ServiceRegistry.named("appConfig");
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent A0S(Object a0, Object a1) {
        return ComponentUtils.activityComponentOf(a0, a1);
    }

    public static android.view.ViewGroup.MarginLayoutParams marginParams(android.view.View view) {
        // Null while the view has no params; a parent whose params have no margins throws
        // ClassCastException.
        return (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    /** Sets the left and top padding, keeping the right and bottom. */
    public static void setPaddingLeftTop(android.view.View view, int left, int top) {
        view.setPadding(left, top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static boolean isTrue(Boolean value) {
        // Null counts as false, with no unboxing NullPointerException.
        return Boolean.TRUE.equals(value);
    }

    public static boolean isFirstPartyBot(Boolean firstParty) {
        return Boolean.TRUE.equals(firstParty);
    }

    /** Finishes the activity that hosts fragment. */
    public static void finishHost(androidx.fragment.app.Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        fragment.requireActivity().finish();
    }

    /** The activity that hosts fragment, as the caller's activity type. */
    @SuppressWarnings("unchecked")
    public static <T> T resolveActivity(androidx.fragment.app.Fragment fragment) {
        return (T) fragment.requireActivity();
    }

    /** The value of a provider or lazy; for a screen or node, its activity node. */
    @SuppressWarnings("unchecked")
    public static <T> T resolve(Object x) {
        // Lazy is checked before Provider, so an object that is both is read through getValue.
        if (x instanceof kotlin.Lazy) {
            return (T) ((kotlin.Lazy<?>) x).getValue();
        }
        if (x instanceof Provider) {
            return (T) ((Provider<?>) x).get();
        }
        // Anything else is taken as a screen or node; other values throw IllegalArgumentException.
        return (T) ComponentUtils.activityComponentOf(x);
    }

    /** The background (io) dispatcher that view models run their blocking work on. */
    public static CoroutineScopeHolder dispatcher() {
        return DispatcherProvider.dispatcher;
    }

    /** The background dispatcher that a view model moves its file work onto. */
    public static CoroutineScopeHolder backgroundDispatcher() {
        // Same shared instance as dispatcher().
        return DispatcherProvider.dispatcher;
    }

    /** The default (computation) dispatcher that list and UI-item mapping runs on. */
    public static CoroutineScopeHolder resolveDispatcher() {
        // A new holder on each call, around the shared Default dispatcher.
        return new CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getDefault());
    }

    /** A new context for one view model's actions: they run one at a time, off the main thread. */
    public static CoroutineScopeHolder newScopeHolder() {
        // limitedParallelism(1) runs at most one task at a time. Each call makes a separate view,
        // so two view models never wait on each other.
        return new CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getDefault().limitedParallelism(1));
    }

    /** Whether jid is the user's own address. */
    public static boolean matches(com.lanvedor.jid.UserJid jid, MeManager meManager) {
        return meManager.isMe(jid);
    }

    /** A new, empty JSON object for value's fields. */
    public static org.json.JSONObject newJsonObject(Object value) {
        return new org.json.JSONObject();
    }

    /** The scope the view model runs the message's work in: the view model's own (main thread, ends when it is cleared). */
    public static LaunchScope scopeFor(androidx.lifecycle.ViewModel viewModel, Message<?> message) {
        // viewModelScope is cancelled when the view model is cleared, so work launched here stops
        // with it.
        return CoroutineScope.of(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
    }

    /** The node a screen's fields are injected from, under the screen's (or the given) node. */
    public static SingletonGraph resolveGraph(Object screen, Object component) {
        // The given node wins when non-null; otherwise the screen's own node is used.
        return new SingletonGraph(ComponentUtils.locatorOf(component != null ? component : screen));
    }

    /** Whether the experiment config (an ExperimentConfig) is on. */
    public static boolean isEnabled(Object config) {
        // Any other type throws ClassCastException.
        return ((ExperimentConfig) config).isEnabled();
    }

    /** The activity node of a fragment, given the fragment and its own node. */
    public static ActivityComponent resolveActivityComponent(Object fragment, Object fragmentComponent) {
        return ComponentUtils.activityComponentOf(fragment, fragmentComponent);
    }

    /** Stores the pair (first, second) as the second entry of pairs. */
    public static void putPair(Object first, Object second, NameValuePair[] pairs) {
        // pairs needs at least two entries; index 0 is left as it is.
        pairs[1] = new NameValuePair<>(first, second);
    }

    /** The colour of links in the context's theme (its accent colour, else the link colour). */
    public static int resolveColor(android.content.Context context) {
        android.util.TypedValue value = new android.util.TypedValue();
        // textColorLink is tried only when colorAccent does not resolve.
        if (context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
                || context.getTheme().resolveAttribute(android.R.attr.textColorLink, value, true)) {
            // A non-zero resourceId means the value came from a colour resource (possibly a state
            // list), so it is loaded through ContextCompat. Otherwise data already holds the ARGB
            // int.
            return value.resourceId != 0 ? androidx.core.content.ContextCompat.getColor(context, value.resourceId) : value.data;
        }
        // Neither attribute resolved: opaque blue, 0xFF0000FF.
        return android.graphics.Color.BLUE;
    }

    /** Tells the live data's observers again (from any thread), e.g. after the value it stands for changed. */
    public static <T> void notifyChanged(androidx.lifecycle.MutableLiveData<T> data) {
        // postValue delivers later on the main thread; several posts before delivery collapse into
        // the last one.
        data.postValue(data.getValue());
    }

    /** Hides (GONE) the view with the id under view, if there is one. */
    public static void hideViewById(android.view.View view, int id) {
        // findViewById also matches view itself.
        android.view.View target = view.findViewById(id);
        if (target != null) {
            target.setVisibility(android.view.View.GONE);
        }
    }

    /** The activity's support action bar; fails when it has none. */
    public static ActionBar requireActionBar(androidx.appcompat.app.AppCompatActivity activity) {
        return Preconditions2.requireActionBar(activity);
    }

    /** Injects the screen now if its injection has not run yet (its hook keeps it to one run). */
    public static void setup(android.app.Activity activity) {
        ActivityInitializer.runHook(activity, 0);
    }

    /** The colour of links in texts (the theme's accent). */
    public static int getLinkColor(android.content.Context context) {
        // Read from the accent colour resource, not from a theme attribute.
        return androidx.core.content.ContextCompat.getColor(context, com.pelnerio.R.color.accent);
    }

    /** The colour of link text in the context's theme. */
    public static int getTextColor(android.content.Context context) {
        return getLinkColor(context);
    }

    /** The name of the community that the community context (or its lazy) holds. */
    public static String getCommunityName(Object communityContext) {
        return CommunityContext.of(communityContext).communityName;
    }

    /** The activity's action bar, for its home button. */
    public static ActionBarHome resolve(androidx.appcompat.app.AppCompatActivity activity) {
        return new ActionBarHome(activity);
    }

    /**
     * Tints the toolbar's navigation icon with the colour the theme gives {@code colorAttr}, or with
     * {@code fallbackColorRes} when the theme has none.
     */
    public static void styleToolbar(android.content.Context themedContext, android.content.Context context, androidx.appcompat.widget.Toolbar toolbar, int colorAttr, int fallbackColorRes) {
        android.util.TypedValue value = new android.util.TypedValue();
        // Only a colour-typed value is used. A reference that does not resolve to a plain colour
        // int, such as a state list, falls back to fallbackColorRes.
        int color = themedContext.getTheme().resolveAttribute(colorAttr, value, true) && value.type >= android.util.TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= android.util.TypedValue.TYPE_LAST_COLOR_INT
                ? value.data : androidx.core.content.ContextCompat.getColor(context, fallbackColorRes);
        android.graphics.drawable.Drawable icon = toolbar.getNavigationIcon();
        if (icon != null) {
            // mutate keeps the tint off the drawable state shared with other users of the same
            // resource. The wrapped drawable is set back because wrap may return a new object.
            icon = androidx.core.graphics.drawable.DrawableCompat.wrap(icon).mutate();
            androidx.core.graphics.drawable.DrawableCompat.setTint(icon, color);
            toolbar.setNavigationIcon(icon);
        }
    }

    /** An empty GraphQL request builder for a request about the bot with this JID. */
    public static RequestBuilder requestBuilderFor(String botJid) {
        // A null botJid throws NullPointerException with the message "botJid" before any builder
        // is made.
        java.util.Objects.requireNonNull(botJid, "botJid");
        return new RequestBuilder();
    }

    /** A session on the store's writable database, with the jid map its migrations read. */
    public static DatabaseSession A0c(FavoriteStore store) {
        android.database.sqlite.SQLiteDatabase database = store.getWritableDatabase();
        database.execSQL(FavoriteTable.A01);
        return new DatabaseSessionImpl(database);
    }

    /** The resource id that the lazy value holds. */
    public static int id(common.LazyValue lazy) {
        // ClassCastException when the lazy holds something other than a Number.
        return ((Number) lazy.getValue()).intValue();
    }

    /** A scope on the IO dispatcher, for requests. */
    public static ScopeProvider createScopeHolder() {
        // A new holder on every call.
        return new ScopeProvider(kotlinx.coroutines.Dispatchers.getIO());
    }

    /** A builder of a GraphQL request's variables (the id is put by the caller). */
    public static GraphQlRequestBuilder newRequestBuilder(String id) {
        return new GraphQlRequestBuilder();
    }

    /** Gives the view the drawable as background (nothing when there is no view). */
    public static void setBackgroundDrawable(android.content.Context context, android.view.View view, int drawableRes) {
        // A null view is skipped; the drawable is loaded again on each call.
        if (view != null) {
            view.setBackground(androidx.core.content.ContextCompat.getDrawable(context, drawableRes));
        }
    }
}
