package X;

/** Starts collecting flows in a scope. */
public final class FlowLaunchers {

    private FlowLaunchers() {
    }

    /**
     * Launches, in scope, a collection of flow that runs action (suspend (value) -> Unit) on each
     * value; the action receives its continuation under the program's names (SuspendLambda.handle).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlinx.coroutines.Job launchCollect(kotlin.jvm.functions.Function2 action, kotlinx.coroutines.CoroutineScope scope,
            kotlinx.coroutines.flow.Flow flow) {
        // Only the continuation is passed through SuspendLambda.handle; the value reaches action
        // unchanged.
        kotlin.jvm.functions.Function2 named = (kotlin.jvm.functions.Function2<Object, Object, Object>) (value, continuation) ->
                action.invoke(value, SuspendLambda.handle((kotlin.coroutines.Continuation) continuation));
        // Cancelling the returned Job stops the collection.
        return FlowCollectors.collect(named, scope, flow);
    }
}
