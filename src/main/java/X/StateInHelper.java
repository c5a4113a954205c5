package X;

/** stateIn: a state flow holding a flow's latest value, shared in a scope. */
public final class StateInHelper {

    private StateInHelper() {
    }

    public static StateFlowWrapper stateIn(Object initialValue, Object scope, kotlinx.coroutines.flow.Flow flow, Object started) {
        return StateFlowFactory.create(initialValue, scope, flow, started);
    }

    /** The flow's latest value as a state flow shared in scope from now on, null until the first value. */
    public static StateFlowWrapper stateIn(Object scope, kotlinx.coroutines.flow.Flow flow) {
        return StateFlowFactory.create(null, scope, flow, kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly());
    }

    /** The flow shared as a state flow: its latest value while it is collected (null before the first and when nobody collects). */
    public static StateFlowWrapper whileSubscribed(kotlinx.coroutines.flow.Flow flow) {
        return new StateFlowWrapper(kotlinx.coroutines.flow.FlowKt.shareIn(flow, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.Dispatchers.getUnconfined()), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(0, 0), 1));
    }
}
