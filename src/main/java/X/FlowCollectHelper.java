package X;

/** Collects a flow with a suspend action per value. */
public final class FlowCollectHelper {
    private FlowCollectHelper() {
    }

    /** Runs action on each value of flow, in order, suspending until the flow ends. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object collect(kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function2 action,
            kotlinx.coroutines.flow.Flow flow) {
        // Each action finishes before the next value is taken, because collect waits for every
        // emit.
        return flow.collect((value, step) -> action.invoke(value, SuspendLambda.handle(step)), continuation);
    }
}
