package X;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

/** Makes state flows: a mutable one with a first value, or one that a scope fills from a flow (stateIn). */
public final class StateFlowFactory {

    private StateFlowFactory() {
    }

    public static MutableStateFlow2 create(Object initialValue) {
        return new MutableStateFlow2(initialValue);
    }

    /** The flow's latest value, starting at initialValue, shared in scope as started says. */
    @SuppressWarnings("unchecked")
    public static StateFlowWrapper create(Object initialValue, Object scope, kotlinx.coroutines.flow.Flow flow, Object started) {
        return new StateFlowWrapper(FlowKt.stateIn(flow, (kotlinx.coroutines.CoroutineScope) scope, (SharingStarted) started, initialValue));
    }
}
