package X;

/** stateIn: a state flow holding a flow's latest value, shared in a scope as the policy says. */
public final class StateInFactory {
    private StateInFactory() {
    }

    public static StateFlowWrapper stateIn(Object initialValue, Object scope, kotlinx.coroutines.flow.Flow flow, Object started) {
        return StateFlowFactory.create(initialValue, scope, flow, started);
    }
}
