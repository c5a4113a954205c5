package X;

/**
 * The latest values of several flows combined by a transform, re-run whenever any of them emits
 * (kotlinx's combine). The transform gets the values in the flows' order.
 */
public class CombinedFlow extends FlowWrapper {

    public CombinedFlow(Object transform, kotlinx.coroutines.flow.Flow[] flows, int variant) {
        super(FlowOps.combine(transform, flows, true));
    }

    /** An already combined flow. */
    public CombinedFlow(kotlinx.coroutines.flow.Flow combined) {
        super(combined);
    }

    /**
     * The deferred's state flow (once it completes) combined with flow: each pair of their latest
     * values (Kotlin's Pair). The owner and the int are what the compiler passed along.
     */
    public CombinedFlow(Deferred deferred, kotlinx.coroutines.flow.Flow flow, Object owner, int variant) {
        super(withDeferred(deferred, flow));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static kotlinx.coroutines.flow.Flow withDeferred(Deferred deferred, kotlinx.coroutines.flow.Flow flow) {
        // The flow emits the deferred's one awaited value and then completes; if the deferred
        // fails, the await throws and the flow fails with it.
        kotlinx.coroutines.flow.Flow state = kotlinx.coroutines.flow.FlowKt.asFlow(
                (kotlin.jvm.functions.Function1) continuation -> deferred.await((kotlin.coroutines.Continuation) continuation));
        // Nothing is emitted until the deferred completes and both the value's flow and flow have
        // emitted at least once, because combine waits for a value from each.
        return kotlinx.coroutines.flow.FlowKt.flatMapConcat(state, (kotlin.jvm.functions.Function2) (value, continuation) ->
                kotlinx.coroutines.flow.FlowKt.combine(FlowOps.toFlow(value), flow,
                        (kotlin.jvm.functions.Function3) (first, second, next) -> new kotlin.Pair(first, second)));
    }
}
