package X;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

/** Grab bag of shared helpers: boxing, text, views, coroutine errors and lateinit failures. */
public final class Strings {
    private Strings() {}

    /**
     * valueOf reuses cached boxes for -128 to 127, so == on results is reliable only in that
     * range.
     */
    public static Integer boxInt(int value) { return Integer.valueOf(value); }
    /**
     * Same as boxInt.
     */
    public static Integer A0o(int value) { return Integer.valueOf(value); }
    public static Long boxLong(long value) { return Long.valueOf(value); }

    public static String intToString(int value) {
        return String.valueOf(value);
    }

    /**
     * A null value gives the text "null".
     */
    public static String getString(Object value) {
        return String.valueOf(value);
    }

    /**
     * All five return the same error from CollectionUtils.resumeBeforeInvoke; only the names
     * differ.
     */
    public static IllegalStateException createError() { return CollectionUtils.resumeBeforeInvoke(); }
    public static IllegalStateException createException() { return CollectionUtils.resumeBeforeInvoke(); }
    public static IllegalStateException createIllegalStateException() { return CollectionUtils.resumeBeforeInvoke(); }
    public static IllegalStateException unreachable() { return CollectionUtils.resumeBeforeInvoke(); }
    public static IllegalStateException unreachableException() { return CollectionUtils.resumeBeforeInvoke(); }

    public static NoSuchElementException createNoSuchElementException() {
        return new NoSuchElementException();
    }

    public static KotlinNothingValueException newNothingValueException() {
        return new KotlinNothingValueException();
    }

    public static NoWhenBranchMatchedException noWhenBranchMatched() {
        return new NoWhenBranchMatchedException();
    }

    /** A failed Kotlin Result holding the exception. */
    public static Object failureOf(Throwable exception) {
        // Returns the failure as a value, not thrown; callers store it as a Result's value.
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The suspended marker as it is, otherwise Unit (a suspend call whose value is dropped). */
    public static Object unitIfNotSuspended(Object result) {
        // Any other result, including null or a real value, becomes Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /** Kotlin's lateinit failures, one per property the callers name. */
    public static void throwNotInitialized() { Intrinsics.throwUninitializedPropertyAccessException("scope"); }
    /**
     * Each throws UninitializedPropertyAccessException naming the property; none returns normally.
     */
    public static void viewModelNotInitialized() { Intrinsics.throwUninitializedPropertyAccessException("viewModel"); }
    public static void ioDispatcherNotInitialized() { Intrinsics.throwUninitializedPropertyAccessException("ioDispatcher"); }
    public static void mainDispatcherNotInitialized() { Intrinsics.throwUninitializedPropertyAccessException("mainDispatcher"); }
    /**
     * Same message as throwNotInitialized: both report the property named scope.
     */
    public static void throwMissingScope() { Intrinsics.throwUninitializedPropertyAccessException("scope"); }
    public static void throwTextFormatterNotInitialized() { Intrinsics.throwUninitializedPropertyAccessException("textFormatter"); }

    public static Object[] newArgArray() {
        // One empty slot, for a format with a single argument.
        return new Object[1];
    }

    public static Bundle newBundle() {
        return new Bundle();
    }

    public static <T> ArrayList<T> newList(int capacity) {
        // capacity is only a size hint and the list starts empty; a negative one throws.
        return new ArrayList<>(capacity);
    }

    public static <T> Set<T> newSet() {
        // LinkedHashSet keeps insertion order when iterated.
        return new LinkedHashSet<>();
    }

    public static SpannableStringBuilder newSpannableBuilder(String text) {
        return new SpannableStringBuilder(text);
    }

    /** Makes the links in the text clickable. */
    public static void enableLinks(TextView view) {
        // ClickableSpan links only respond to taps with this movement method set.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static TextView findTextView(Activity activity, int id) {
        // A missing id gives null; a view that is not a TextView throws ClassCastException.
        return (TextView) activity.findViewById(id);
    }

    public static TextView findTextView(View view, int id) {
        return (TextView) view.findViewById(id);
    }

    public static <T extends View> T findView(View view, int id) {
        // The caller's type is not checked here; a mismatch fails where the result is used.
        return view.findViewById(id);
    }

    /** The view with the id; throws if there is none. */
    public static <T extends View> T requireViewById(View view, int id) {
        return ViewCompat.requireViewById(view, id);
    }

    public static int getDimensionPixelSize(Resources resources, int id) {
        // Rounds to whole pixels, and a non-zero size gives at least 1: 0.4px gives 1.
        return resources.getDimensionPixelSize(id);
    }

    /** VISIBLE when shown, else GONE. */
    public static int toVisibility(boolean shown) {
        // GONE, not INVISIBLE: a hidden view takes no layout space.
        return shown ? View.VISIBLE : View.GONE;
    }

    /** A value flow starting at the value. */
    public static MutableStateFlow2 createStateFlow(Object initialValue) {
        return StateFlowFactory.create(initialValue);
    }

    /** The Hilt fragment's context: the host context wrapped so its inflater belongs to the fragment. */
    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return new ComponentContextWrapper(base, fragment);
    }

    /** The Hilt fragment's context: the host context wrapped so its inflater belongs to the fragment. */
    public static ContextWrapper wrapContext(Context base, Fragment fragment) {
        return new ComponentContextWrapper(base, fragment);
    }

    /** The Hilt fragment's context: the host context wrapped so its inflater belongs to the fragment. */
    public static ContextWrapper createComponentContext(Context base, Fragment fragment) {
        return new ComponentContextWrapper(base, fragment);
    }

    /** The Hilt fragment's component manager. */
    public static ComponentManager createComponentManager(Fragment fragment) {
        return new ComponentManager(fragment);
    }

    public static Object getLazyValue(Object holder) {
        return NullChecks.lazyGet(holder);
    }

    public static MutableStateFlow2 mutableFlowOf(Object initialValue) {
        // Same as createStateFlow.
        return StateFlowFactory.create(initialValue);
    }

    public static MutableStateFlow2 stateFlow(Object initialValue) {
        // Same as createStateFlow.
        return StateFlowFactory.create(initialValue);
    }

    /** Starts the suspend block in the scope with the context (a dispatcher) added. */
    public static Job launch(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlinx.coroutines.CoroutineScope scope) {
        return ContextSwitcher.launch(Constants.DEFAULT_START, context, block, scope);
    }

    /** The Kotlin class of the Java class (one instance per class). */
    public static _1DU kotlinClass(Class<?> type) {
        return _1DU.of(type);
    }

    /** A continuation a suspend call resumes at most once (Kotlin's SafeContinuation). */
    public static _1cy createContinuation(kotlin.coroutines.Continuation<?> caller) {
        return new _1cy(caller);
    }

    /** The application's record of the signed-in user. */
    public static MeManager getMeManager() {
        return ArrayListUtils.appService(MeManager.class);
    }

    /** Puts the two flows a combine reads into flows, in order. */
    public static void combineFlows(kotlinx.coroutines.flow.Flow<?> first, kotlinx.coroutines.flow.Flow<?> second, FlowSource[] flows) {
        // flows needs at least two slots; a flow that is not a FlowSource fails the cast.
        flows[0] = (FlowSource) first;
        flows[1] = (FlowSource) second;
    }

    /** A cancellable continuation of the suspend call, for a listener to resume (see CancellableWaiter). */
    public static CancellableWaiter getCancellableContinuation(kotlin.coroutines.Continuation<?> continuation) {
        return CancellableWaiter.wrap(continuation);
    }

    /** Launches block in scope with the context, started at once, and returns that start mode for the sibling launches that follow. */
    public static Integer async(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        Integer start = 0;
        // The launched Job is not kept; the caller gets back only the start mode, 0.
        ContextSwitcher.launch(start, context, block, scope);
        return start;
    }

    /** Launches block in scope with the context, started at once. */
    public static Job launchIn(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        return ContextSwitcher.launch(0, context, block, scope);
    }

    /** The favorites manager that the lazy provides. */
    public static com.lanvedor.favorites.FavoriteManager getFavoriteManager(LazyProvider lazy) {
        // Reading the lazy may create the manager; another type throws ClassCastException.
        return (com.lanvedor.favorites.FavoriteManager) lazy.getValue();
    }

    /** A new, empty variable for a lambda to set (Kotlin's ObjectRef). */
    public static ElementRef newRef() {
        return new ElementRef();
    }

    /** The button with the id in the view's tree. */
    public static com.lanvedor.wds.components.button.WDSButton findButton(View view, int id) {
        return ViewFinder.findButton(view, id);
    }

    /** A lazy view model of the class, from the store, factory and extras producers (in any order). */
    public static LazyProvider viewModels(kotlin.jvm.functions.Function0<?> store, kotlin.jvm.functions.Function0<?> factory,
            kotlin.jvm.functions.Function0<?> extras, kotlin.reflect.KClass<?> modelClass) {
        return ArrayListUtils.createViewModelLazy(store, factory, extras, modelClass);
    }

    /** An empty GraphQL request builder. */
    public static RequestBuilder newRequestBuilder() {
        return new RequestBuilder();
    }

    /** An empty GraphQL request, its variables to be filled in. */
    public static GraphQlRequest newGraphQlRequest() {
        return new GraphQlRequest();
    }

    /** The app's known contacts and groups. */
    public static ContactCache contactCache() {
        return ArrayListUtils.appService(ContactCache.class);
    }

    /** The groups' members as the app knows them. */
    public static GroupInfoRepository groupInfoRepository() {
        // A new repository each call, over the shared contact cache.
        return new GroupInfoRepository(contactCache());
    }

    /** The app's record of the signed-in user. */
    public static MeManager meManager() {
        // Same lookup as getMeManager.
        return ArrayListUtils.appService(MeManager.class);
    }

    /** The calls tab's selected favorite. */
    public static FavoriteSelection favoriteSelection() {
        return ArrayListUtils.appService(FavoriteSelection.class);
    }

    /** Runs the block in the scope with the context (a dispatcher) added. */
    public static Job launch(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function0<?> block,
            kotlinx.coroutines.CoroutineScope scope) {
        // block's own return value is dropped; the coroutine completes with Unit.
        return launch(context, (kotlin.jvm.functions.Function2) (receiver, continuation) -> {
            block.invoke();
            return kotlin.Unit.INSTANCE;
        }, scope);
    }

    /** A fresh, empty reference that a closure fills with a file. */
    public static NullableIntRef newFileRef() {
        return new NullableIntRef();
    }

    /** The key under which things about the class are grouped: its full name. */
    public static String keyFor(Class<?> type) {
        // Nested classes give the binary name, e.g. Outer$Inner, not Outer.Inner.
        return type.getName();
    }

    /** The contact cache of the application that context belongs to. */
    public static ContactCache getContactCache(android.content.Context context) {
        return ArrayListUtils.appService(ContactCache.class);
    }

    /** Records an action (e.g. 2: cancel) taken on the message under key in chat. */
    public static void recordAction(ChatInfo chat, int action, MessageKey key) {
        // Only writes an info log line; a null chat is logged as null.
        android.util.Log.i("Strings", "action " + action + " on " + key + " in " + (chat != null ? chat.getChatJid() : null));
    }
}
