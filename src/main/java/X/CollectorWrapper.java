package X;

/**
 * A suspend block (scope, continuation) that collects a flow to its end and then runs a completion
 * action (suspend (collector, cause) -> Unit, kotlinx's onCompletion).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CollectorWrapper implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlinx.coroutines.flow.Flow flow;
    public final kotlin.jvm.functions.Function3 onCompletion;

    /** The int is the variant tag the compiler gave the block. */
    public CollectorWrapper(kotlinx.coroutines.flow.Flow flow, Object onCompletion, int variant) {
        // variant is not kept, so every variant behaves the same.
        this.flow = flow;
        this.onCompletion = (kotlin.jvm.functions.Function3) onCompletion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // onCompletion runs the action on normal end, failure or cancellation. The cause is null
        // only on normal end.
        kotlinx.coroutines.flow.Flow completed = kotlinx.coroutines.flow.FlowKt.onCompletion(flow,
                (kotlin.jvm.functions.Function3) (collector, cause, next) ->
                        onCompletion.invoke(collector, cause, SuspendLambda.handle((kotlin.coroutines.Continuation) next)));
        // collect's result, the suspension marker or Unit, is this block's result.
        return kotlinx.coroutines.flow.FlowKt.collect(completed, (kotlin.coroutines.Continuation) continuation);
    }
}
