package X;

/** stateIn: a state flow holding a flow's latest value, shared in a scope. */
public final class FlowStates {

    private FlowStates() {
    }

    public static StateFlowWrapper stateIn(Object initialValue, Object scope, kotlinx.coroutines.flow.Flow flow, Object started) {
        // stateIn and toStateFlow are the same call; the arguments reach StateFlowFactory.create
        // unchanged.
        return StateFlowFactory.create(initialValue, scope, flow, started);
    }

    public static StateFlowWrapper toStateFlow(Object initialValue, Object scope, kotlinx.coroutines.flow.Flow flow, Object started) {
        return StateFlowFactory.create(initialValue, scope, flow, started);
    }
}
