package X;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** Grab bag of shared helpers: flag reads, graph lookups, state values, lazy values, lists and views. */
public final class AbPropsFlags {
    private AbPropsFlags() {}

    /** Reads an on/off A/B flag from a store (see AbConfig). */
    public static boolean isEnabled(Object experiment, Object store, int id) {
        // Experiment is not read; only the store and the id decide.
        return AbConfig.storeOf(store).isEnabled(id);
    }

    /** Whether a flag value is on: a Boolean, or a state holding one; anything else is off. */
    public static boolean isEnabled(Object flag) {
        // A state is read once, at call time; later changes are not seen.
        if (flag instanceof StateFlow) {
            flag = ((StateFlow<?>) flag).getValue();
        }
        // Null, a non-Boolean and FALSE all count as off; equals avoids unboxing a null.
        return Boolean.TRUE.equals(flag);
    }

    /** A delay setting's value in milliseconds (as toLong). */
    public static long getDelayMillis(Object value) {
        return toLong(value);
    }

    public static long toLong(Object value) {
        // A null value throws NullPointerException and a non-Number throws ClassCastException;
        // fractions are truncated (1.9 gives 1).
        return ((Number) value).longValue();
    }

    public static long unboxLong(Object value) {
        return ((Number) value).longValue();
    }

    /** The state's current number, or null when unset. */
    public static Number currentNumber(StateFlow<?> state) {
        // Throws ClassCastException when the state holds something that is not a Number.
        return (Number) state.getValue();
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> currentList(StateFlow<?> state) {
        // Unchecked cast: a wrongly typed element only fails later, where the caller reads it.
        return (List<T>) state.getValue();
    }

    public static <T> List<T> getListValue(StateFlow<?> state) {
        return currentList(state);
    }

    /** Sets the state's value to the number. */
    @SuppressWarnings("unchecked")
    public static void setNumber(StateFlow<?> state, int value) {
        ((MutableStateFlow<Object>) state).setValue(Integer.valueOf(value));
    }

    /**
     * The state must be a MutableStateFlow. Setting a value equal to the current one does not
     * notify collectors.
     */
    public static void postInt(StateFlow<?> state, int value) {
        setNumber(state, value);
    }

    public static <T> T firstElement(List<? extends T> list) {
        // Throws NoSuchElementException on an empty list.
        return CollectionsKt.first(list);
    }

    public static <T> T firstItem(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    @SuppressWarnings("unchecked")
    public static <T> T nextPair(Iterator<?> iterator) {
        // There is no hasNext check, so an exhausted iterator throws NoSuchElementException; the
        // cast is unchecked.
        return (T) iterator.next();
    }

    public static <T extends View> T findEmojiLabel(View view, int id) {
        // Null when no view under this one has the id.
        return view.findViewById(id);
    }

    public static ViewGroup.MarginLayoutParams marginParams(View view) {
        // Null before the view has layout params; throws ClassCastException when the params are
        // not margin params.
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    /** The dependency-graph node of a Hilt fragment (see ComponentUtils). */
    public static FragmentComponentImpl getFragmentComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    /**
     * This and the aliases below all make the same lookup and return the same node.
     */
    public static FragmentComponentImpl getComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    public static FragmentComponentImpl fragmentComponentOf(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    public static FragmentComponentImpl componentOf(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    public static FragmentComponentImpl generatedComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    public static FragmentComponentImpl getParentComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    public static FragmentComponentImpl A0M(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    public static FragmentComponentImpl component(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    public static FragmentComponentImpl fragmentComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    /** Injects a Hilt screen's fields from its node of the dependency graph (see ComponentUtils). */
    public static void inject(Object screen) {
        // Goes through ComponentUtils.injectAll for every screen.
        ComponentUtils.injectAll(screen);
    }

    /** The value a lazy dependency holds (see NullChecks.lazyGet). */
    /** The map a state flow holds. */
    public static java.util.Map mapValueOf(kotlinx.coroutines.flow.StateFlow state) {
        // Null when the state holds null; throws ClassCastException when it holds something that
        // is not a map.
        return (java.util.Map) state.getValue();
    }

    /** The state flow as the program's StateStream. */
    public static StateStream asStateStream(Object flow) {
        return (StateStream) flow;
    }

    /** The contact cache a lazy dependency holds. */
    public static ContactCache A0e(Object lazy) {
        return (ContactCache) NullChecks.lazyGet(lazy);
    }

    public static Object lazyValue(Object lazy) {
        return NullChecks.lazyGet(lazy);
    }

    public static String readString(Object lazy) {
        return (String) NullChecks.lazyGet(lazy);
    }

    public static String lazyString(Object lazy) {
        return (String) NullChecks.lazyGet(lazy);
    }

    /** The view a lazy view holder holds. */
    public static View getLazyView(Object lazy) {
        return (View) NullChecks.lazyGet(lazy);
    }

    public static View viewOf(Object lazy) {
        return (View) NullChecks.lazyGet(lazy);
    }

    public static View A0C(Object lazy) {
        return (View) NullChecks.lazyGet(lazy);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> java.util.Map<K, V> lazyMap(Object lazy) {
        return (java.util.Map<K, V>) NullChecks.lazyGet(lazy);
    }

    public static <K, V> java.util.Map<K, V> mutableMap(Object lazy) {
        return lazyMap(lazy);
    }

    /** The time now on a lazily provided clock. */
    public static long currentTimeMillis(Object clockLazy) {
        // The lazy is read on every call, and its value must be a Clock.
        return ((Clock) NullChecks.lazyGet(clockLazy)).now();
    }

    /** The feature switches a lazy dependency holds, or that a graph node provides. */
    public static FeatureFlags getFlags(Object holder) {
        // A ServiceLocator is asked directly; anything else is taken to be a lazy value.
        if (holder instanceof ServiceLocator) {
            return (FeatureFlags) ((ServiceLocator) holder).resolve(FeatureFlags.class);
        }
        return (FeatureFlags) NullChecks.lazyGet(holder);
    }

    public static <T> List<T> getCurrentList(StateFlow<?> state) {
        return currentList(state);
    }

    /** The A/B flag holder of a graph node (or of the screen it stands for). */
    public static AbProps getAbProps(Object node) {
        // Resolved by class on every call, with no caching here.
        return (AbProps) ComponentUtils.locatorOf(node).resolve(AbProps.class);
    }

    public static AbProps abProps(Object node) { return getAbProps(node); }
    /** The node's navigator, resolved on first use. */
    public static LazyValue getNavigator(Object node) {
        // Every call makes a new LazyProvider; the named lookup is deferred until first use.
        return new LazyProvider(ComponentUtils.locatorOf(node).named("navigator"));
    }
    public static AbProps flagsOf(Object node) { return getAbProps(node); }
    public static AbProps provideFlags(Object node) { return getAbProps(node); }
    /** The A/B flags of the activity's node (the base injection step's argument). */
    public static AbProps get(ActivityComponent node) { return getAbProps(node); }


    /** The A/B flag store of a graph node (or of the screen it stands for). */
    public static AbConfig provideAbProps(Object node) {
        return (AbConfig) ComponentUtils.locatorOf(node).resolve(AbConfig.class);
    }

    /** The clock of a graph node (or of the screen it stands for). */
    public static Clock getClock(Object node) {
        return (Clock) ComponentUtils.locatorOf(node).resolve(Clock.class);
    }

    /** A provider of the activity's dependency monitor, from graph. */
    public static Provider<?> getWaDepMonitorInitHelperProvider(common.InjectionGraph graph) {
        return graph.component.provider("waDepMonitorInitHelper");
    }

    /** The factory of the intent that a blocking screen hands over to (the home screen). */
    public static DependencyLazy getActivityToMenuDirector(common.InjectionGraph graph) {
        // Checks for a bound IntentFactory at first use and falls back to the home factory
        // otherwise.
        return new LazyProvider(() -> graph.component.has(common.MergedBucket.IntentFactory.class)
                ? graph.component.resolve(common.MergedBucket.IntentFactory.class)
                : new common.MergedBucket.HomeIntentFactory());
    }

    /** The message translator of a screen's component, made on first use. */
    public static LazyProvider getTranslator(ActivityComponent component) {
        return LazyProvider.lazy(component.named("messageTranslator"));
    }

    /** Inflates the layout on the context, under parent's layout params if given, not attached. */
    public static android.view.View inflate(android.content.Context context, android.view.ViewGroup parent, int layoutRes) {
        // With attachToRoot false the parent only supplies layout params; the caller adds the view
        // itself.
        return android.view.LayoutInflater.from(context).inflate(layoutRes, parent, false);
    }

    /** The image view with the id under view, or null. */
    public static com.lanvedor.WaImageView findImageView(android.view.View view, int id) {
        return view.findViewById(id);
    }

    /** The base dependencies of a screen's node (the node itself). */
    public static Object provideBaseDependency(Object component) {
        return ComponentUtils.locatorOf(component).resolve("baseDependencies");
    }

    /** The node's context, looked up on first use. */
    public static LazyProvider contextProviderOf(Object component) {
        return LazyProviders.of(ComponentUtils.providerOf(component, "context"));
    }

    /** Sets what the event records as done. */
    public static void setEventAction(LoggingEvent event, int action) {
        event.action = action;
    }

    /** The lazy's value as a flow: itself when it is a flow, else a flow of that one value. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Flow asFlow(kotlin.Lazy<?> lazy) {
        // The lazy is forced when asFlow is called, not when the flow is collected.
        Object value = lazy.getValue();
        kotlinx.coroutines.flow.Flow source = value instanceof kotlinx.coroutines.flow.Flow
                ? (kotlinx.coroutines.flow.Flow) value : kotlinx.coroutines.flow.FlowKt.flowOf(value);
        // Each collection is passed straight through to source.
        return (collector, continuation) -> source.collect(collector, continuation);
    }

    /** Whether the app's language is written right to left. */
    public static boolean isRtl(AppConfig config) {
        // Decided by the configured locale, not by any view's resolved layout direction.
        return android.text.TextUtils.getLayoutDirectionFromLocale(config.getLocale()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * The fragment's string resId with value put in args at index, or null when there is no
     * value. (The resource id before resId in the decompiled calls is the fallback the callers
     * show themselves.)
     */
    public static String getFormattedString(androidx.fragment.app.Fragment fragment, Object value, Object[] args, int index, int resId) {
        // Without a value it returns null and leaves args untouched.
        if (value == null) {
            return null;
        }
        // Writes into the caller's array, which keeps the value afterwards.
        args[index] = value;
        return fragment.getString(resId, args);
    }

    /** The address a dialog is about, held by its lazy value (null when none). */
    public static Jid getNewsletterJid(ViewModelLazy lazy) {
        return (Jid) lazy.getValue();
    }

    /** The string resource formatted with {@code arg} put at {@code index} of {@code formatArgs}. */
    public static String formatString(androidx.fragment.app.Fragment fragment, Object arg, Object[] formatArgs, int index, int stringRes) {
        // No null check: a null arg is formatted as the text "null".
        formatArgs[index] = arg;
        return fragment.getString(stringRes, formatArgs);
    }

    /** Inflates the layout with the inflater, under parent's layout params if given, not attached. */
    public static android.view.View inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, int layoutRes) {
        // attachToRoot is false, as in the Context form above.
        return inflater.inflate(layoutRes, parent, false);
    }

    /** The recycler view with the id under view. */
    public static androidx.recyclerview.widget.RecyclerView findRecyclerView(android.view.View view, int id) {
        return (androidx.recyclerview.widget.RecyclerView) view.findViewById(id);
    }

    /** The state flow as a screen's UI flow. */
    public static UiFlow toFlow(kotlinx.coroutines.flow.Flow<?> flow) {
        @SuppressWarnings("unchecked")
        kotlinx.coroutines.flow.Flow<Object> source = (kotlinx.coroutines.flow.Flow<Object>) flow;
        // Wraps the flow without copying it; each collect goes to the flow itself.
        return source::collect;
    }

    /** A read-only view of the state flow. */
    public static StateFlowHolder asReadOnly(kotlinx.coroutines.flow.StateFlow<?> flow) {
        return new StateFlowHolder(flow);
    }

    /** The AI creation view model a screen's lazy holds (made on first use). */
    public static com.lanvedor.bot.product.creation.viewmodel.AiCreationViewModel aiCreationViewModelOf(kotlin.Lazy<?> lazy) {
        return (com.lanvedor.bot.product.creation.viewmodel.AiCreationViewModel) lazy.getValue();
    }

    /** The participant store a lazy holds. */
    public static ParticipantStore participantStore(Object lazy) {
        return (ParticipantStore) NullChecks.lazyGet(lazy);
    }

    /** A read-only view of the state flow (Kotlin's asStateFlow). */
    public static StateFlowWrapper asStateFlow(kotlinx.coroutines.flow.SharedFlow<?> flow) {
        return new StateFlowWrapper(flow);
    }

    /** The flow as it is, read-only (Kotlin's asFlow on a flow the program already holds as a source). */
    public static FlowSource asFlow(FlowSource flow) {
        return flow;
    }

    /** The node's contact repository, looked up on first use. */
    public static InstanceProvider provideContactRepository(Object component) {
        return ComponentUtils.providerOf(component, "contactRepository");
    }

    /** The view model behind a lazy provider, made on first use. */
    public static GalleryViewModel resolve(kotlin.Lazy<? extends GalleryViewModel> provider) {
        return provider.getValue();
    }

    /** A fresh instance, for screens that keep one as their flag dispatcher. */
    static AbPropsFlags newInstance() {
        // The instance holds no state; every helper here is static.
        return new AbPropsFlags();
    }
    /** The contact's address written in text, or null when it is no contact address. */
    public static ContactJid parseJid(Object raw) {
        // A null raw is passed on as null; an address that is not a contact address gives null.
        Jid jid = Jid.fromString(raw == null ? null : raw.toString());
        return jid instanceof ContactJid ? (ContactJid) jid : null;
    }

    /** The map, as one the caller changes. */
    @SuppressWarnings("unchecked")
    public static <K, V> java.util.Map<K, V> asMutableMap(Object map) {
        // Unchecked cast with no copy, so changes are seen by whoever else holds the map.
        return (java.util.Map<K, V>) map;
    }

    /** Tags the analytics event with its code. */
    public static void setEventCode(AnalyticsEvent event, int code) {
        event.eventCode = code;
    }

    /** The locked chats holder behind the lazy. */
    public static LockedChatsHolder getLockedChatsHolder(Provider<?> lazy) {
        return (LockedChatsHolder) lazy.get();
    }

    /** The bot voice session's current state, held by the flow. */
    public static VoiceUiState currentState(MutableStateFlow flow) {
        return (VoiceUiState) flow.getValue();
    }

    /** The state flow as it is, to be collected. */
    public static ObservableFlow toFlow(MutableStateFlow2 flow) {
        return flow;
    }

    /** The signed-in user's identity that the lazy dependency holds. */
    public static MeManager getMeManager(LazyDependency meManager) {
        return (MeManager) meManager.get();
    }

    /** The state flow a lazy holds, as a screen's UI flow (the lazy is made then). */
    public static UiFlow toFlow(kotlin.Lazy<?> lazy) {
        // Forces the lazy now, and its value must be a Flow.
        return toFlow((kotlinx.coroutines.flow.Flow<?>) lazy.getValue());
    }

    /** The A/B flags of the component's graph. */
    public static AbConfig from(Object component) {
        return (AbConfig) ComponentUtils.locatorOf(component).resolve(AbConfig.class);
    }

    /** The group address behind the lazy, or null. */
    public static ContactJid jidOf(LazyRef group) {
        Object value = group.getValue();
        // A value of any other type gives null instead of throwing.
        return value instanceof ContactJid ? (ContactJid) value : null;
    }

    /** The group behind the lazy as a group chat, or null. */
    public static GroupChatKey groupChatOf(LazyRef group) {
        Object value = group.getValue();
        // Same rule as jidOf: a value of any other type gives null.
        return value instanceof GroupChatKey ? (GroupChatKey) value : null;
    }

    /** The settings (A/B flags) of the component's graph. */
    public static AbConfig provideSettings(Object component) {
        // Same lookup as from.
        return from(component);
    }
}
