package X;

import kotlinx.coroutines.flow.FlowKt;

/** Starts collecting flows in a scope. */
public final class FlowLaunchers {

    private FlowLaunchers() {
    }

    /** Launches, in scope, a collection of flow that runs action (suspend (value) -> Unit) on each value. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlinx.coroutines.Job launchCollect(kotlin.jvm.functions.Function2 action, kotlinx.coroutines.CoroutineScope scope,
            kotlinx.coroutines.flow.Flow flow) {
        return FlowKt.launchIn(FlowKt.onEach(flow, action), scope);
    }
}
