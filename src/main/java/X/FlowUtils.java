package X;

import android.view.View;
import android.widget.TextView;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowKt;

/** Flow helpers the program calls on its flows: views, operators, lifecycle binding and collecting. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowUtils {

    private FlowUtils() {
    }

    /** Runs callback once the callback flow of scope closes (its collector stopped or it failed). */
    public static void awaitClose(kotlin.jvm.functions.Function0<?> callback, FlowScope scope) {
        // A channel takes only one invokeOnClose handler; a second registration throws
        // IllegalStateException. The close cause is ignored.
        scope.producer.invokeOnClose(cause -> {
            callback.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A read-only state view of a state or shared flow. */
    public static StateFlowWrapper asFlow(kotlinx.coroutines.flow.SharedFlow flow) {
        return StateFlowWrapper.of(flow);
    }

    /** The program's view of any flow. */
    public static FlowWrapper asFlow(kotlinx.coroutines.flow.Flow flow) {
        // A SharedFlow argument chooses the overload above by its static type.
        return FlowWrapper.wrap(flow);
    }

    /** A state or shared flow seen as a plain flow of its values (typed for Kotlin callers). */
    public static <T> kotlinx.coroutines.flow.Flow<T> toFlow(kotlinx.coroutines.flow.Flow<? extends T> flow) {
        // Only a cast: the same object is returned, with no wrapping.
        return (kotlinx.coroutines.flow.Flow<T>) flow;
    }

    // Gives the same view as asFlow over a SharedFlow.
    public static StateFlowWrapper asSharedFlow(kotlinx.coroutines.flow.SharedFlow flow) {
        return StateFlowWrapper.of(flow);
    }

    /** The flow run on the given dispatcher or context (kotlinx's flowOn). */
    public static FlowWrapper flowOn(CoroutineContext context, kotlinx.coroutines.flow.Flow flow) {
        return new FlowWrapper(FlowKt.flowOn(flow, context));
    }

    /** The flow with state semantics: a value equal to the previous one is not emitted again. */
    public static StateFlowWrapper toStateFlow(kotlinx.coroutines.flow.Flow flow) {
        // distinctUntilChanged drops a value equal to the previous one, as a StateFlow does by
        // equals.
        return StateInHelper.whileSubscribed(FlowKt.distinctUntilChanged(flow));
    }

    /** Each value mapped by fn (suspend (value) -> result), a new value cancelling the previous mapping. */
    public static FlowWrapper mapLatest(Object fn, kotlinx.coroutines.flow.Flow flow) {
        // fn must be a Function2 (value, continuation); unlike action(), its continuation is not
        // passed through SuspendLambda.handle.
        return new FlowWrapper(FlowKt.mapLatest(flow, (Function2) fn));
    }

    /** The flow with action (suspend (value) -> Unit) run on each value before it is passed on. */
    public static FlowWrapper onEach(Object action, kotlinx.coroutines.flow.Flow flow) {
        return new FlowWrapper(FlowKt.onEach(flow, (Function2) action));
    }

    /** The flow collected only while the lifecycle is at least in state (AndroidX's flowWithLifecycle). */
    public static FlowWrapper flowWithLifecycle(Object state, androidx.lifecycle.Lifecycle lifecycle, kotlinx.coroutines.flow.Flow flow) {
        // state is converted by LifecycleState.toAndroidx before use.
        return new FlowWrapper(androidx.lifecycle.FlowExtKt.flowWithLifecycle(flow, lifecycle, LifecycleState.toAndroidx(state)));
    }

    /** Collects the flow, a new value cancelling the action still running for the previous one. */
    public static Object collectLatest(Continuation continuation, Object action, kotlinx.coroutines.flow.Flow flow) {
        // action() adapts the action, so it may be a FlowCollector or a suspend function of the
        // value.
        return FlowKt.collectLatest(flow, action(action), continuation);
    }

    /** The flow's first value. */
    public static Object collectFirst(Continuation continuation, kotlinx.coroutines.flow.Flow flow) {
        // Throws NoSuchElementException when the flow ends without a value.
        return FlowKt.first(flow, continuation);
    }

    /** Sends every value of the flow into the producer's channel. */
    public static Object emitAll(Continuation continuation, kotlinx.coroutines.flow.Flow flow, SendChannel producer) {
        // Each send suspends while the channel is full, holding the flow to the channel's pace. A
        // closed channel ends the collection with send's exception.
        return flow.collect((kotlinx.coroutines.flow.FlowCollector) (value, next) -> producer.send(value, next), continuation);
    }

    public static Object collectInto(Continuation continuation, kotlinx.coroutines.flow.Flow flow, SendChannel producer) {
        return emitAll(continuation, flow, producer);
    }

    /** Sets a boolean state flow. */
    public static void setBoolean(kotlinx.coroutines.flow.MutableStateFlow state, boolean value) {
        // value is boxed to Boolean, and a StateFlow ignores a set equal to its current value.
        state.setValue(value);
    }

    public static TextView findTextView(View view, int id) {
        // Null when no view has the id. The generic result throws ClassCastException if the view
        // found is not a TextView.
        return view.findViewById(id);
    }

    public static View A0n(View view, int id) {
        // Null when no view in the tree has the id.
        return view.findViewById(id);
    }

    /** A suspend action for a collector: a suspend function of the value, or a FlowCollector's emit. */
    static Function2 action(Object action) {
        // A FlowCollector that is also a Function2 is treated as a function, not through emit.
        if (action instanceof kotlinx.coroutines.flow.FlowCollector && !(action instanceof Function2)) {
            kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) action;
            return (value, continuation) -> collector.emit(value, (Continuation) continuation);
        }
        // The program's lambdas take the continuation under the program's names (see ContextSwitcher.block).
        Function2 fn = (Function2) action;
        // Every call wraps the continuation again; the value is passed as it is.
        return (value, continuation) -> fn.invoke(value, SuspendLambda.handle((Continuation) continuation));
    }

    /** A collector for an action: a FlowCollector itself, or a suspend function of the value. */
    static kotlinx.coroutines.flow.FlowCollector collector(Object action) {
        // A FlowCollector is used directly, so its emit gets the raw continuation.
        if (action instanceof kotlinx.coroutines.flow.FlowCollector) {
            return (kotlinx.coroutines.flow.FlowCollector) action;
        }
        Function2 fn = (Function2) action;
        // Unlike action(), the raw continuation is passed, without SuspendLambda.handle.
        return (value, continuation) -> fn.invoke(value, continuation);
    }


    /** Checks that a suspend block was called with a continuation (as the compiled lambdas do). */
    public static void A1R(Object continuation) {
        // null fails too: instanceof is false for null, and the message reads "null is not a
        // continuation".
        if (!(continuation instanceof kotlin.coroutines.Continuation)) {
            throw new ClassCastException(continuation + " is not a continuation");
        }
    }

    /** The analytics logger of the activity's graph. */
    public static AnalyticsLogger getAnalyticsLogger(ActivityComponent component) {
        // The cast throws if the graph binds another type under AnalyticsLogger.class.
        return (AnalyticsLogger) component.resolve(AnalyticsLogger.class);
    }

    /** The screen's linkifier (marks the tagged part of a text as a link that runs a handler). */
    public static Linkifier createLinkifier(Object component) {
        // component is not read. Each call makes a new instance.
        return new Linkifier() { };
    }

    /** The app's language settings, from the screen's component. */
    public static AppConfig getAppConfig(Object component) {
        return (AppConfig) ComponentUtils.locatorOf(component).resolve(AppConfig.class);
    }

    /** Makes the links of a text view tappable. */
    public static void applyConfig(android.widget.TextView textView, AbConfig abConfig) {
        // abConfig is not read. LinkMovementMethod is what makes ClickableSpan links respond to
        // taps.
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /** The flow with operator (a function from flow to flow, e.g. EqualityPolicy, TimeoutPolicy) applied. */
    public static WrappedFlow applyOperator(kotlin.jvm.functions.Function1 operator, kotlinx.coroutines.flow.Flow flow) {
        // operator runs once here, not on each collection.
        return new WrappedFlow(operator.invoke(flow));
    }

    /** The suggestions, collected only while the fragment's view is at least started. */
    public static SuggestionCollector bindToLifecycle(androidx.fragment.app.Fragment fragment, SuggestionCollector suggestions) {
        // A new collector is built; suggestions itself is left unchanged. It uses the view
        // lifecycle, so call it only once the view exists.
        return new SuggestionCollector(androidx.lifecycle.FlowExtKt.flowWithLifecycle(suggestions.flow,
                fragment.getViewLifecycleOwner().getLifecycle(), androidx.lifecycle.Lifecycle.State.STARTED));
    }

    /** The device's features (its package manager), from the component. */
    @SuppressWarnings("unchecked")
    public static <T> T provideSystemFeatures(Object component) {
        // Unchecked: T is whatever the caller assigns to, so a wrong type fails at the caller, not
        // here.
        return (T) ComponentUtils.locatorOf(component).resolve("systemFeatures");
    }

    /** The flow collected only while the fragment's view is started. */
    public static FlowWrapper flowWithLifecycle(androidx.fragment.app.Fragment fragment, kotlinx.coroutines.flow.Flow flow) {
        return FlowLifecycle.lifecycleFlow(fragment, flow);
    }

    /** Suspends until scope's callback flow closes, then runs onClose (kotlinx's awaitClose). */
    public static Object collect(Continuation continuation, kotlin.jvm.functions.Function0<kotlin.Unit> onClose, FlowScope scope) {
        // Suspends until the channel closes. onClose also runs when the waiting coroutine is
        // cancelled.
        return kotlinx.coroutines.channels.ProduceKt.awaitClose(scope.producer, onClose, continuation);
    }

    /** The flow with action (suspend (value) -> Unit) run on each value before it is passed on. */
    public static _169 A0E(Object action, kotlinx.coroutines.flow.Flow flow) {
        kotlinx.coroutines.flow.Flow each = FlowKt.onEach(flow, (Function2) action);
        // Each collection of the result collects the onEach flow again, running action once per
        // value.
        return each::collect;
    }

    /**
     * Runs combiner on the latest values of both flows each time either changes (once both have
     * one), for as long as the flows last; the collection starts at once, on the caller's thread.
     */
    public static void combineFlows(kotlinx.coroutines.flow.Flow a, kotlinx.coroutines.flow.Flow b,
            kotlin.jvm.functions.Function2 combiner, int n) {
        // combiner is called without a continuation, so it cannot suspend. Its result is emitted
        // and then dropped by launchIn. n is not read.
        kotlinx.coroutines.flow.Flow combined = FlowKt.combine(a, b,
                (kotlin.jvm.functions.Function3) (x, y, continuation) -> combiner.invoke(x, y));
        // Unconfined starts the collection on the caller's thread. The returned Job is dropped, so
        // nothing here can cancel the collection.
        FlowKt.launchIn(combined, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined()));
    }
}
