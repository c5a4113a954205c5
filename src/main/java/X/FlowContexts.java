package X;

/** Runs flows in other contexts. */
public final class FlowContexts {
    private FlowContexts() {
    }

    /** The flow with its upstream run in the context (kotlinx's flowOn). */
    public static <T> kotlinx.coroutines.flow.Flow<T> flowOn(kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.flow.Flow<T> flow) {
        // Only the upstream operators move to the context; the collector keeps its own.
        return kotlinx.coroutines.flow.FlowKt.flowOn(flow, context);
    }
}
