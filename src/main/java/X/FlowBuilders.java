package X;

import kotlinx.coroutines.flow.FlowKt;

/** Flow builders: flow { }, flowOf and stateIn. */
public final class FlowBuilders {

    private FlowBuilders() {
    }

    /** A cold flow running block (suspend (FlowCollector) -> Unit) for each collector. */
    public static FlowWrapper flow(Object block) {
        return new FlowWrapper(FlowOps.flow(block));
    }

    public static FlowWrapper flowOf(Object value) {
        // This flow emits exactly one value and then completes.
        return new FlowWrapper(FlowKt.flowOf(value));
    }

    public static StateFlowWrapper stateIn(Object initialValue, Object scope, kotlinx.coroutines.flow.Flow flow, Object started) {
        // The state holds initialValue until flow first emits.
        return StateFlowFactory.create(initialValue, scope, flow, started);
    }
}
