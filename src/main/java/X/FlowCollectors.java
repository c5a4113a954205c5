package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

/** Collecting flows: to the end, with an action, latest-only, or launched in a scope. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowCollectors {

    private FlowCollectors() {
    }

    /** Collects the flow to its end. */
    public static Object collect(Continuation continuation, kotlinx.coroutines.flow.Flow flow) {
        return FlowKt.collect(flow, continuation);
    }

    /** Launches in scope a coroutine passing each value of the flow to the collector or action. */
    public static Job collect(Object collector, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.Flow flow) {
        // onEach then launchIn, so the returned Job cancels the collection. FlowUtils.action
        // adapts the collector, so either a FlowCollector or a suspend function of the value
        // works.
        return FlowKt.launchIn(FlowKt.onEach(flow, FlowUtils.action(collector)), scope);
    }

    /** Collects the flow, running the action on each value. */
    public static Object collectWith(Continuation continuation, Object action, kotlinx.coroutines.flow.Flow flow) {
        // Suspends in the caller. A FlowCollector is used as it is; any other action is called
        // with the raw continuation.
        return flow.collect(FlowUtils.collector(action), continuation);
    }

    // A new value cancels the action still running for the previous one.
    public static Object collectLatest(Continuation continuation, Object action, kotlinx.coroutines.flow.Flow flow) {
        return FlowUtils.collectLatest(continuation, action, flow);
    }
}
