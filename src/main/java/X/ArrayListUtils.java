package X;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/** Grab bag of shared helpers: boxing, lists, states, launches, app services and Kotlin's errors. */
public final class ArrayListUtils {
    private ArrayListUtils() {}

    /**
     * Integer.valueOf gives shared cached instances for -128..127, so comparing these boxes with
     * == works only in that range.
     */
    public static Integer boxInt(int value) { return Integer.valueOf(value); }

    /** The favorites manager from its provider (a Provider or a Kotlin lazy). */
    @SuppressWarnings("unchecked")
    public static <T extends FavoriteManagerBase> T getFavoriteManager(Object provider) {
        // Provider is checked before kotlin.Lazy, and any other object, null included, is taken as
        // the manager itself. A Provider is asked again on every call, and a Lazy gives its one
        // stored value.
        Object manager = provider instanceof Provider ? ((Provider<?>) provider).get()
                : provider instanceof kotlin.Lazy ? ((kotlin.Lazy<?>) provider).getValue() : provider;
        // The cast is unchecked, so a wrong manager type fails only where the caller assigns the
        // result.
        return (T) manager;
    }
    public static Integer boxedInt(int value) { return Integer.valueOf(value); }
    public static Integer box(int value) { return Integer.valueOf(value); }
    public static Integer boxed(int value) { return Integer.valueOf(value); }
    public static Integer A0o(int value) { return Integer.valueOf(value); }
    public static Long A0q(long value) { return Long.valueOf(value); }
    public static Integer toText(int value) { return Integer.valueOf(value); }
    public static Long boxLong(long value) { return Long.valueOf(value); }
    public static Long toKey(long value) { return Long.valueOf(value); }

    /** The view visibility for a 0/1 flag: 1 shows the view, 0 hides it. */
    public static int wrapInt(int visible) {
        // Any non-zero flag shows the view, not just 1. GONE takes the view out of layout, so
        // hiding it also frees its space.
        return visible != 0 ? View.VISIBLE : View.GONE;
    }

    /** The error a coroutine state machine throws for a label it does not know. */
    public static IllegalStateException missingBranch() { return CollectionUtils.resumeBeforeInvoke(); }
    public static IllegalStateException unreachable() { return CollectionUtils.resumeBeforeInvoke(); }
    public static IllegalStateException createIllegalStateException() { return CollectionUtils.resumeBeforeInvoke(); }
    public static IllegalStateException createError() { return CollectionUtils.resumeBeforeInvoke(); }
    public static IllegalStateException newIllegalState() { return CollectionUtils.resumeBeforeInvoke(); }
    public static IllegalStateException unreachableCodeException() { return CollectionUtils.resumeBeforeInvoke(); }
    public static IllegalStateException createUnreachableException() { return CollectionUtils.resumeBeforeInvoke(); }
    public static IllegalStateException unknownValue() { return CollectionUtils.resumeBeforeInvoke(); }

    /** Thrown where a Kotlin Nothing-typed value was reached. */
    public static KotlinNothingValueException nothingValueException() {
        return new KotlinNothingValueException();
    }

    public static NoWhenBranchMatchedException noWhenBranchMatched() {
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException noWhenBranchMatchedException() {
        return new NoWhenBranchMatchedException();
    }

    public static IllegalArgumentException createIllegalArgument() {
        // The message is the same one Kotlin's require() uses when it has no message of its own.
        return new IllegalArgumentException("Failed requirement.");
    }

    public static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException();
    }

    public static NullPointerException nullLayoutParamsException() {
        return new NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams");
    }

    public static NullPointerException unexpectedNull() {
        return new NullPointerException();
    }

    /** Kotlin's lateinit failures, one per property the callers name. */
    public static void throwNotInitialized() { Intrinsics.throwUninitializedPropertyAccessException("coroutineScope"); }
    public static void throwUninitialized() { Intrinsics.throwUninitializedPropertyAccessException("coroutineScope"); }
    public static void throwNullReference() { Intrinsics.throwUninitializedPropertyAccessException("coroutineScope"); }
    public static void throwNullLocale() { Intrinsics.throwUninitializedPropertyAccessException("locale"); }
    public static void throwBackgroundNotInitialized() { Intrinsics.throwUninitializedPropertyAccessException("backgroundScope"); }
    public static void throwMissingInitializer() { Intrinsics.throwUninitializedPropertyAccessException("initializer"); }
    public static void throwMissingDependency() { Intrinsics.throwUninitializedPropertyAccessException("provider"); }
    public static void throwMissingAdapter() { Intrinsics.throwUninitializedPropertyAccessException("favoriteAdapter"); }
    public static void throwMissingIoDispatcher() { Intrinsics.throwUninitializedPropertyAccessException("ioDispatcher"); }
    public static void throwViewModelUninitialized() { Intrinsics.throwUninitializedPropertyAccessException("viewModel"); }
    public static void throwScopeUninitialized() { Intrinsics.throwUninitializedPropertyAccessException("scope"); }
    public static void throwAppConfigNotInitialized() { Intrinsics.throwUninitializedPropertyAccessException("appConfig"); }
    public static void throwMissingAppConfig() { Intrinsics.throwUninitializedPropertyAccessException("appConfig"); }
    public static void throwMissingPlaybackPreferences() { Intrinsics.throwUninitializedPropertyAccessException("playbackPreferences"); }

    public static <T> ArrayList<T> newArrayList(int capacity) {
        return new ArrayList<>(capacity);
    }

    public static <T> ArrayList<T> newList(int capacity) {
        return new ArrayList<>(capacity);
    }

    /**
     * This is a copy, so later changes to items do not show in it. A null collection throws
     * NullPointerException.
     */
    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> HashSet<T> newHashSet() {
        return new HashSet<>();
    }

    /**
     * LinkedHashSet keeps insertion order, which newHashSet does not.
     */
    public static <T> Set<T> newSet() {
        return new LinkedHashSet<>();
    }

    /**
     * A null collection throws NullPointerException; it is not treated as empty.
     */
    public static boolean isNotEmpty(Collection<?> items) {
        return !items.isEmpty();
    }

    /** Adds the item to the list unless the flag says it matched (Kotlin's filterNot step). */
    public static void addIfNotMatched(Object item, ArrayList<Object> list, int matched) {
        // Only exactly 0 adds the item. Any other value, negative ones included, drops it.
        if (matched == 0) {
            list.add(item);
        }
    }

    public static Bundle newBundle() {
        return new Bundle();
    }

    public static Bundle A04() {
        return new Bundle();
    }

    /**
     * The referent can be collected at any time, after which get() returns null.
     */
    public static <T> WeakReference<T> weakReference(T referent) {
        return new WeakReference<>(referent);
    }

    /** Format arguments for one value, filled in by the caller. */
    public static Object[] emptyArray() { return new Object[1]; }
    /**
     * These arrays hold one null slot, not zero. A slot the caller never fills is formatted as
     * "null".
     */
    public static Object[] emptyArgs() { return new Object[1]; }
    public static Object[] newSingleArray() { return new Object[1]; }
    public static Object[] createEmptyArray() { return new Object[1]; }

    /** Format arguments for two values, filled in by the caller. */
    public static Object[] newArgs() { return new Object[2]; }

    /** Puts the value at the index of the arguments and formats the string resource with them. */
    public static String formatCall(Resources resources, Object value, Object[] args, int index, int resId) {
        // The caller's array is changed in place, and the value stays there for the next use of
        // the same array. An index outside args throws ArrayIndexOutOfBoundsException before any
        // formatting.
        args[index] = value;
        return resources.getString(resId, args);
    }

    /** Wraps a suspend call's continuation for a callback to resume (see ResumableContinuation). */
    public static ResumableContinuation wrapContinuation(kotlin.coroutines.Continuation<?> continuation) {
        return ResumableContinuation.wrap(continuation);
    }

    public static String formatStringWithArg(Resources resources, Object value, Object[] args, int index, int resId) {
        return formatCall(resources, value, args, index, resId);
    }

    /**
     * The cast is unchecked, so a view of another type fails where the caller assigns it. When no
     * view has the id, the result is null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends TextView> T findTextView(View view, int id) {
        return (T) view.findViewById(id);
    }

    /** The button with id under view, or null when the layout has none. */
    public static com.lanvedor.wds.components.button.WDSButton findButton(View view, int id) {
        // findViewById gives null when the id is absent. A view of another type with that id
        // throws ClassCastException here.
        return (com.lanvedor.wds.components.button.WDSButton) view.findViewById(id);
    }

    /** A state holding the value. */
    public static MutablePromptFlow newState(Object value) {
        return new MutablePromptFlow(value);
    }

    /** A state holding an empty map, filled in later. */
    public static MutablePromptFlow newEmptyState() {
        return new MutablePromptFlow(new java.util.LinkedHashMap<Object, Object>());
    }

    /** A state with no value yet. */
    public static MutablePromptFlow createFlow() {
        return new MutablePromptFlow(null);
    }

    public static MutablePromptFlow createPromptFlow() {
        return new MutablePromptFlow(null);
    }

    /** A value flow starting at the value. */
    public static MutableStateFlow2 newMutableValueFlow(Object initialValue) {
        return StateFlowFactory.create(initialValue);
    }

    /** A failed Kotlin Result holding the exception. */
    public static Object toFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
    public static Object failure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }

    /** Thrown when a collection that never completes did. */
    public static IllegalStateException unexpectedCompletion() {
        return new IllegalStateException("Flow collection completed unexpectedly");
    }

    /** Puts the two values at the start of the array. */
    public static void setFirstTwo(Object first, Object second, Object[] array) {
        // The array needs at least two slots. With one slot, first is written before the exception
        // on second.
        array[0] = first;
        array[1] = second;
    }

    public static void fillPair(Object first, Object second, Object[] array) {
        setFirstTwo(first, second, array);
    }

    public static <T> common.RequestList<T> newRequestList() {
        return new common.RequestList<>();
    }

    /** The Hilt fragment's context: the host context wrapped so its inflater belongs to the fragment. */
    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return new ComponentContextWrapper(base, fragment);
    }

    /** The Hilt fragment's context (as createContextWrapper). */
    public static ContextWrapper A0m(Context base, Fragment fragment) {
        return createContextWrapper(base, fragment);
    }

    /** The Hilt fragment's component manager. */
    public static ComponentManager createComponentManager(Fragment fragment) {
        return new ComponentManager(fragment);
    }

    public static ContextWrapper wrapContext(Context base, Fragment fragment) {
        return new ComponentContextWrapper(base, fragment);
    }

    /** Starts the suspend block in the scope with the context (a dispatcher) added. */
    public static Job launch(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlinx.coroutines.CoroutineScope scope) {
        return ContextSwitcher.launch(Constants.DEFAULT_START, context, block, scope);
    }

    /** Runs the block in a new coroutine of the scope, on the context (a dispatcher). */
    public static kotlinx.coroutines.Job launchIn(kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function0<?> block, kotlinx.coroutines.CoroutineScope scope) {
        // The block is a plain function, so it runs to the end without suspending. The coroutine's
        // scope and continuation are not passed to it.
        return kotlinx.coroutines.BuildersKt.launch(scope, context, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> block.invoke());
    }

    /** Starts the suspend block in the scope with the context (a dispatcher) added. */
    public static Job launchIn(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlinx.coroutines.CoroutineScope scope) {
        return ContextSwitcher.launch(Constants.DEFAULT_START, context, block, scope);
    }

    /** Starts the suspend block in the scope with the context (a dispatcher) added. */
    public static Job launchWith(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlinx.coroutines.CoroutineScope scope) {
        return ContextSwitcher.launch(Constants.DEFAULT_START, context, block, scope);
    }

    /**
     * Starts the suspend block in the scope with the context added, and returns the start mode it
     * used so that a following launch can use the same.
     */
    public static Integer launchCoroutine(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlinx.coroutines.CoroutineScope scope) {
        // The Job is dropped here, so the caller cannot cancel or join this coroutine.
        ContextSwitcher.launch(Constants.DEFAULT_START, context, block, scope);
        return Constants.DEFAULT_START;
    }

    /** The Kotlin class of the Java class (one instance per class). */
    public static _1DU kotlinClass(Class<?> type) {
        return _1DU.of(type);
    }

    /** The Kotlin class of the Java class (one instance per class). */
    public static _1DU classReference(Class<?> type) {
        return _1DU.of(type);
    }

    /** The Kotlin class of the Java class (one instance per class). */
    public static _1DU getKClass(Class<?> type) {
        return _1DU.of(type);
    }

    /** A continuation a suspend call resumes at most once (Kotlin's SafeContinuation). */
    public static _1cy newSuspendedContinuation(kotlin.coroutines.Continuation<?> caller) {
        return new _1cy(caller);
    }

    /** Kotlin's Ref.ObjectRef of a nullable Int, starting unset. */
    public static NullableIntRef newNullableRef() {
        return new NullableIntRef();
    }

    /** A read-only view of the mutable flow (Kotlin's asStateFlow); the owner is not used. */
    public static StateFlowWrapper asStateFlow(Object owner, kotlinx.coroutines.flow.SharedFlow<?> source) {
        return new StateFlowWrapper(owner, source);
    }

    public static StateFlowWrapper flowOf(Object owner, kotlinx.coroutines.flow.SharedFlow<?> source) {
        return new StateFlowWrapper(owner, source);
    }

    /** The application's event logger, created on first use and then kept. */
    public static LazyProvider lazyEventLogger() {
        return new LazyProvider(() -> ApplicationComponent.current().resolve(EventLogger.class));
    }

    /** The application's single instance of the type, from the app's node of the dependency graph. */
    /** Launches block in scope with context added; returns the start mode (DEFAULT) for the launches that follow. */
    public static Integer launchInScope(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlinx.coroutines.CoroutineScope scope) {
        // The launch is passed the same constant that is returned, so a following launch can reuse
        // the mode.
        ContextSwitcher.launch(Constants.DEFAULT_PRIORITY, context, block, scope);
        return Constants.DEFAULT_PRIORITY;
    }

    /** The state as the program's MutableStateFlow. */
    public static MutableStateFlow A16(Object state) {
        return (MutableStateFlow) state;
    }

    public static <T> T appService(Class<T> type) {
        // type.cast throws ClassCastException when the graph gives another type. A null from
        // resolve passes through as null.
        return type.cast(ApplicationComponent.current().resolve(type));
    }

    public static AppConfig getAppConfig() { return appService(AppConfig.class); }
    public static AppConfig appConfig() { return appService(AppConfig.class); }
    public static MeManager getMeManager() { return appService(MeManager.class); }
    public static MeManager meManager() { return appService(MeManager.class); }
    public static ContactCache newContactCache() { return appService(ContactCache.class); }

    /**
     * A view model made on first use from the owner's store with the given factory (AndroidX's
     * viewModels()). Lifecycle 2.4 has no creation extras, so extras is not read: the factories take
     * the owner's arguments themselves.
     */
    public static LazyProvider createViewModelLazy(kotlin.jvm.functions.Function0<?> store, kotlin.jvm.functions.Function0<?> factory,
            kotlin.jvm.functions.Function0<?> extras, kotlin.reflect.KClass<?> modelClass) {
        // Both producers run only once, on the first get of the lazy. Their results are not
        // checked again afterwards.
        return new LazyProvider(() -> {
            // The producers come in either order (store first or factory first), and the store
            // producer may yield the store's owner: each is told apart by what it yields.
            Object first = store.invoke();
            Object second = factory.invoke();
            // For example, with (store, factory) first is the owner and second the Factory, so
            // owner=first and made=second. With (factory, store) the tests turn this around.
            // Anything that is not a Factory counts as the owner.
            Object owner = first instanceof androidx.lifecycle.ViewModelProvider.Factory ? second : first;
            Object made = first instanceof androidx.lifecycle.ViewModelProvider.Factory ? first : second;
            // Kotlin's own order (store, extras, factory): the factory is the third producer.
            made = made instanceof androidx.lifecycle.ViewModelProvider.Factory ? made : extras.invoke();
            // The owner may be a ViewModelStoreOwner or already a ViewModelStore. Any other object
            // throws ClassCastException.
            androidx.lifecycle.ViewModelStore viewModelStore = owner instanceof androidx.lifecycle.ViewModelStoreOwner
                    ? ((androidx.lifecycle.ViewModelStoreOwner) owner).getViewModelStore() : (androidx.lifecycle.ViewModelStore) owner;
            // The provider returns the model the store already holds for this class, so the
            // factory runs only when the store has none.
            return new androidx.lifecycle.ViewModelProvider(viewModelStore, (androidx.lifecycle.ViewModelProvider.Factory) made)
                    .get((Class<? extends androidx.lifecycle.ViewModel>) kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
        });
    }

    /** The view with the given id under view; fails when there is none. */
    public static android.view.View requireViewById(android.view.View view, int id) {
        // Throws IllegalArgumentException when no view under view has the id; it never returns
        // null.
        return androidx.core.view.ViewCompat.requireViewById(view, id);
    }

    /** The text view with the given id under view; fails when there is none. */
    public static android.widget.TextView requireTextView(android.view.View view, int id) {
        // The generic result is narrowed to TextView here, so a different view type with that id
        // throws ClassCastException.
        return androidx.core.view.ViewCompat.requireViewById(view, id);
    }

    /** The one-argument callback index acting on owner (see OwnerCallback). */
    public static OwnerCallback createCallback(Object owner, int index) {
        return new OwnerCallback(owner, index);
    }

    /** The view-model provider of the owner's store, with the owner's default factory. */
    public static androidx.lifecycle.ViewModelProvider viewModelProvider(androidx.lifecycle.ViewModelStoreOwner owner) {
        return new androidx.lifecycle.ViewModelProvider(owner);
    }

    /** The mapper index over owner (see IndexedMapper). */
    public static IndexedMapper mapper(Object owner, int index) {
        return new IndexedMapper(owner, index);
    }

    /** A new settings-screen analytics event. */
    public static LoggingEvent newLoggingEvent() {
        return new LoggingEvent();
    }

    /** Writes the event through the logger. */
    public static void commitEvent(LoggingEvent event, EventLogger logger) {
        // The first argument to the logger is always 0, and only action and source are passed on.
        logger.A03(0, event.action, event.source);
    }

    /** The bot UI helper that the lazy holds. */
    public static BotUiUtil botUiUtilOf(LazyProvider lazy) {
        return (BotUiUtil) lazy.get();
    }

    /** The text view with id in the activity; fails when there is none. */
    public static android.widget.TextView findTextView(android.app.Activity activity, int id) {
        return androidx.core.app.ActivityCompat.requireViewById(activity, id);
    }

    /** A view model made on first use (AndroidX's viewModels()): owner, factory, extras, class. */
    public static LazyProvider lazyViewModel(kotlin.jvm.functions.Function0<?> owner, kotlin.jvm.functions.Function0<?> factory,
            kotlin.jvm.functions.Function0<?> extras, kotlin.reflect.KClass<?> modelClass) {
        return createViewModelLazy(owner, factory, extras, modelClass);
    }

    /** The Kotlin class of type. */
    public static _1DU toKClass(Class<?> type) {
        return getKClass(type);
    }

    /** The awaiter through which a callback resumes the suspended caller. */
    public static ResultAwaiter awaiterFor(kotlin.coroutines.Continuation<?> caller) {
        return new ResultAwaiter(caller);
    }

    /** Inflates the layout into parent (attached or not). */
    public static android.view.View inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, int layoutRes,
            boolean attach) {
        // When attach is true, LayoutInflater returns parent, not the inflated layout's root.
        return inflater.inflate(layoutRes, parent, attach);
    }

    /** The text view with the given id under view; fails when there is none. */
    public static android.widget.TextView findView(android.view.View view, int id) {
        return androidx.core.view.ViewCompat.requireViewById(view, id);
    }

    /** A new empty holder for a value that a suspending function fills in later. */
    @SuppressWarnings("unchecked")
    public static <T extends ObjectRef> T newRef() {
        // The cast is unchecked. T must be a type that ElementRef is, or the caller fails on
        // assignment.
        return (T) new ElementRef();
    }

    /** The dimension id of resources in whole pixels (see Resources#getDimensionPixelSize). */
    public static int getDimensionPixelSize(android.content.res.Resources resources, int id) {
        // The size is rounded to whole pixels, and a non-zero dimension is never rounded down to
        // 0. For example, 0.4px gives 1.
        return resources.getDimensionPixelSize(id);
    }

    /** Logs the feedback event with the event logger behind the lazy. */
    public static void logEvent(FeedbackEvent event, LazyProvider eventLogger) {
        ((EventLogger) eventLogger.get()).logEvent("translation_feedback", event);
    }

    /** The view with the id inside root, as the caller's view type; null when absent. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(View root, int id) {
        return (T) root.findViewById(id);
    }

    /** The dimension as a whole number of pixels. */
    public static int A02(android.content.res.Resources resources, int dimenId) {
        return resources.getDimensionPixelSize(dimenId);
    }

    /** Sets the loading flag (from any thread). */
    public static void setLoading(androidx.lifecycle.MutableLiveData<Boolean> loading, boolean value) {
        // postValue delivers later on the main thread. Several posts before that delivery keep
        // only the last value.
        loading.postValue(value);
    }

    /** The holder of the view's node of the dependency graph. */
    public static shared.ViewComponentHolder createComponentHolder(android.view.View view) {
        return new shared.ViewComponentHolder(view);
    }

    /** The Kotlin class of type. */
    public static _1DU kClassOf(Class<?> type) {
        return getKClass(type);
    }

    /** The Kotlin class of type. */
    public static _1DU getKotlinClass(Class<?> type) {
        return _1DU.of(type);
    }

    /** A new, empty object reference for a lambda to fill. */
    public static NullableIntRef createRef() {
        return new NullableIntRef();
    }

    /** Sets a boolean state. */
    public static void A1L(kotlinx.coroutines.flow.MutableStateFlow<Boolean> state, boolean value) {
        // StateFlow drops a value equal to the current one, so setting the same flag again does
        // not notify collectors.
        state.setValue(value);
    }

    /** The value of lazy, made on first use. */
    public static Object resolveLazy(Lazy lazy) {
        return lazy.getValue();
    }

    /** Waits (blocking this thread) until the gate opens. */
    public static void awaitInit(java.util.concurrent.CountDownLatch gate) {
        try {
            gate.await();
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the exception is thrown, so code further up
            // still sees that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while waiting for initialisation", e);
        }
    }

    /** The contacts repository the provider gives. */
    public static ContactsRepository getContactsRepo(Provider<ContactsRepository> provider) {
        return provider.get();
    }

    /** The program's text view with the given id under view; fails when there is none. */
    public static com.lanvedor.WaTextView findWaTextView(android.view.View view, int id) {
        return androidx.core.view.ViewCompat.requireViewById(view, id);
    }

    /** The result of a suspending call as its caller returns it (the suspension marker passes through). */
    public static Object wrapResult(Object result) {
        // The result is returned unchanged, the suspension marker included. Wrapping or replacing
        // it would stop the caller from suspending.
        return result;
    }

    /** The result of a suspending call as it returned it (the suspension marker included). */
    public static Object awaitResult(Object result) {
        return result;
    }

    /** The message a screen shows for a failed request's error code. */
    public static String errorMessageFor(int errorCode) {
        // For example, error code 404 gives "Request failed (error 404)".
        return "Request failed (error " + errorCode + ")";
    }

    /** The contact lookup that the provider gives. */
    public static ContactCache getContactLookup(LazyProvider provider) {
        return (ContactCache) provider.get();
    }

    /** A flow of one-off events that keeps the latest one for a late collector. */
    public static LiveEventFlow newEventFlow() {
        return new LiveEventFlow();
    }

    /** The dialer's analytics logger. */
    public static DialerAnalytics dialerAnalytics() {
        return new DialerAnalytics();
    }

    /** Makes a custom key view act as one button: clickable and focusable as a whole. */
    public static void configureView(View view) {
        view.setClickable(true);
        view.setFocusable(true);
    }

    /**
     * A lazy view model of the class from the store, extras and factory producers: made by the
     * screen's default factory, or, when that can't make it (a view model that takes the graph's
     * dependencies), from the screen's dependency graph, as Hilt's factory does.
     */
    public static LazyProvider viewModels(kotlin.jvm.functions.Function0<?> store, kotlin.jvm.functions.Function0<?> extras,
            kotlin.jvm.functions.Function0<?> factory, kotlin.reflect.KClass<?> modelClass) {
        kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> graphFallback = () -> {
            // The factory and extras producers come in either order: the factory is the one that yields one.
            Object produced = factory.invoke();
            androidx.lifecycle.ViewModelProvider.Factory made = (androidx.lifecycle.ViewModelProvider.Factory)
                    (produced instanceof androidx.lifecycle.ViewModelProvider.Factory ? produced : extras.invoke());
            // The owner is known only when store is a StoreProducer. In every other case the graph
            // fallback is off and the default factory's failure is rethrown.
            Object owner = store instanceof StoreProducer ? ((StoreProducer) store).owner : null;
            return new androidx.lifecycle.ViewModelProvider.Factory() {
                @Override
                public <T extends androidx.lifecycle.ViewModel> T create(Class<T> type) {
                    try {
                        // Every RuntimeException from the default factory triggers the graph
                        // attempt. That includes one thrown inside the view model's own
                        // constructor.
                        return made.create(type);
                    } catch (RuntimeException e) {
                        if (owner == null) {
                            throw e;
                        }
                        // A failure here replaces the default factory's exception, which is then
                        // lost.
                        return new GraphViewModelFactory(ComponentUtils.locatorOf(owner)).create(type);
                    }
                }
            };
        };
        // graphFallback always yields a Factory, so createViewModelLazy takes the store producer's
        // result as the owner.
        return createViewModelLazy(store, graphFallback, extras, modelClass);
    }

    /** Collects the flow in the scope, running the action on each value; the start mode (0, default) for what follows. */
    public static Integer launchCollect(kotlinx.coroutines.flow.Flow<?> flow, kotlin.jvm.functions.Function2 action,
            kotlinx.coroutines.CoroutineScope scope) {
        // The Job from launchIn is dropped, so this collection stops only when the scope is
        // cancelled.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(flow, action), scope);
        return Constants.DEFAULT;
    }

    /** The Kotlin class of the Java class. */
    public static _1DU classRefOf(Class<?> type) {
        return _1DU.of(type);
    }

    /** A view model made on first use from the owner's store and factory (see createViewModelLazy). */
    public static LazyProvider viewModelLazy(kotlin.jvm.functions.Function0<?> store, kotlin.jvm.functions.Function0<?> factory,
            kotlin.jvm.functions.Function0<?> extras, kotlin.reflect.KClass<?> modelClass) {
        return createViewModelLazy(store, factory, extras, modelClass);
    }

    /** The chats' contact lookup that the provider gives. */
    public static ChatContacts getContactManager(LazyProvider provider) {
        return (ChatContacts) provider.get();
    }

    /** A listener of taps on suggestions that runs action n of the owner (see {@link OwnerActions}). */
    public static SuggestionClickListener newSuggestionClickListener(Object owner, int n) {
        return new SuggestionClickListener(owner, n);
    }

    /** The app's contact cache, which also holds the groups' rows. */
    public static ContactCache groupInfoHelper() {
        return appService(ContactCache.class);
    }

    /** The app's event logger (service 67080). */
    public static EventLogger eventLogger() {
        // The cast throws ClassCastException if the registry holds another type under this key.
        return (EventLogger) ServiceRegistry.get(67080);
    }

    /** The app's record of who the user is (service 50708), e.g. to tell the user's own rows. */
    public static MeManager blockManager() {
        return (MeManager) ServiceRegistry.get(50708);
    }

    /** The user's settings of each group chat. */
    public static GroupSettings groupSettings() {
        return appService(GroupSettings.class);
    }

    /** Posts the contact info screens' work to the main thread. */
    public static PlaybackPreferences contactInfoLogger() {
        return appService(PlaybackPreferences.class);
    }

    /** A mutable state flow starting at the value. */
    public static MutableStateHolder stateOf(Object initialValue) {
        return new MutableStateFlow2(initialValue);
    }

    /** The fragment's view-model provider (its own store and default factory). */
    public static androidx.lifecycle.ViewModelProvider getViewModelProvider(androidx.fragment.app.Fragment fragment) {
        return FragmentSupport.getViewModelProvider(fragment);
    }

    /** Starts the suspend block in the view lifecycle scope with the context added; returns the start mode used. */
    public static Integer launch(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            LifecycleContext scope) {
        ContextSwitcher.launch(Constants.DEFAULT_START, context, block, scope);
        return Constants.DEFAULT_START;
    }

    /** Starts the suspend block in the view lifecycle scope, run on the dispatcher. */
    public static Job launchOn(CoroutineScopeHolder dispatcher, kotlin.jvm.functions.Function2 block, LifecycleContext scope) {
        // The dispatcher holder is passed as the coroutine context, in place of a dispatcher.
        return ContextSwitcher.launch(Constants.DEFAULT_START, dispatcher, block, scope);
    }

    /** A cancellable continuation for the suspending call of {@code caller} (suspendCancellableCoroutine). */
    public static CancellableContinuationImpl newCancellableContinuation(kotlin.coroutines.Continuation caller) {
        return new CancellableContinuationImpl(caller);
    }

    /** The dimension resource in whole pixels. */
    public static int dimenPixelSize(android.content.res.Resources resources, int id) {
        return resources.getDimensionPixelSize(id);
    }

    public static Integer toInteger(int value) {
        return value;
    }

    /** A settable state flow that starts at initialValue. */
    public static MutablePromptFlow createStateFlow(Object initialValue) {
        return new MutablePromptFlow(initialValue);
    }

    /** The A/B configuration the lazy holds (not available when it holds none). */
    public static AbPropsResult getAbPropsResult(Lazy abProperties) {
        // When the lazy holds null or a value that is not an AbConfig, the result wraps null. The
        // result itself is never null.
        Object config = abProperties.get();
        return new AbPropsResult(config instanceof AbConfig ? (AbConfig) config : null);
    }

    /** A new, empty analytics event. */
    public static AnalyticsEvent newAnalyticsEvent() {
        return new AnalyticsEvent();
    }

    /** A new list holding the items, in their order. */
    public static <T> java.util.ArrayList<T> toList(java.util.Collection<? extends T> items) {
        return new java.util.ArrayList<>(items);
    }

    public static boolean isTrue(Object value) {
        // Only a Boolean true counts. null, the string "true" and other types all give false.
        return Boolean.TRUE.equals(value);
    }

    /** Runs the task on the executor (the int is the compiler's variant tag). */
    public static void execute(Runnable task, java.util.concurrent.Executor executor, int variant) {
        // variant is not read, so every variant runs the task the same way.
        executor.execute(task);
    }

    /** The view's descendant with the id, or null. */
    public static <T extends android.view.View> T A07(android.view.View view, int id) {
        return view.findViewById(id);
    }

    /** The string resId formatted with args, after value is put at index of args. */
    public static String formatString(Resources resources, Object value, Object[] args, int index, int resId) {
        return formatStringWithArg(resources, value, args, index, resId);
    }

    /** A mutable state flow that starts with the value. */
    public static MutableStateFlow mutableStateFlowOf(Object initialValue) {
        return new MutableStateFlow2(initialValue);
    }

    /** Starts the suspend block in the scope. */
    public static Job launch(kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // No context is passed in here, so every block started this way runs on the same fixed
        // context.
        return ContextSwitcher.launch(Constants.DEFAULT_START, CoroutineDispatchers.INSTANCE, block, scope);
    }

    /** A new observable value that starts empty. */
    public static MutableObservableValue newPromptFlow() {
        return new MutableObservableValue();
    }

    /** The class, kept for a lazy view model of it. */
    public static TypeReference classReferenceOf(Class<?> type) {
        return new TypeReference(type);
    }

    /** A view model of the referenced class made on first use (see the KClass form). */
    public static LazyProvider viewModels(kotlin.jvm.functions.Function0<?> store, kotlin.jvm.functions.Function0<?> extras,
            kotlin.jvm.functions.Function0<?> factory, TypeReference modelClass) {
        // The class reference is turned into a KClass, so this takes the same path as the KClass
        // form, graph fallback included.
        return viewModels(store, extras, factory, modelClass.kotlinClass());
    }

    /** The contact's address. */
    public static ContactJid contactJidOf(ContactRow contact) {
        return contact.jid;
    }

    /** Gives an action row the list rows' look: full width, clickable, with the selectable background. */
    public static void applyRowStyle(android.view.View row) {
        row.setClickable(true);
        row.setFocusable(true);
        android.util.TypedValue background = new android.util.TypedValue();
        // The theme reference is resolved through to a resource. If the theme lacks the attribute,
        // the row's current background is kept.
        if (row.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true)) {
            row.setBackgroundResource(background.resourceId);
        }
    }

    /** Launches the suspend block on the context in the scope. */
    public static Job launchWith(kotlin.coroutines.CoroutineContext context, SuspendBlock block, kotlinx.coroutines.CoroutineScope scope) {
        // The block is cast to Function2 and launched the same way as the other launchWith.
        return launchWith(context, (kotlin.jvm.functions.Function2) block, scope);
    }

    /** Launches the suspend block on the context in the scope; gives the start mode (0, default) for later launches. */
    public static Integer launchTask(kotlin.coroutines.CoroutineContext context, SuspendBlock block, kotlinx.coroutines.CoroutineScope scope) {
        // Throws ClassCastException before launching if the block is not a Function2.
        ContextSwitcher.launch(Constants.DEFAULT_START, context, (kotlin.jvm.functions.Function2) block, scope);
        return Constants.DEFAULT_START;
    }

    /** Inflates the layout into parent (attached when attach is true). */
    public static android.view.View A06(android.view.LayoutInflater inflater, android.view.ViewGroup parent, int layoutRes, boolean attach) {
        // When attach is true this returns parent, not the inflated view.
        return inflater.inflate(layoutRes, parent, attach);
    }
}
