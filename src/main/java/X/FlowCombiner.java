package X;

/** Combines the latest values of flows through a transform (kotlinx's combine). */
public final class FlowCombiner {

    private FlowCombiner() {
    }

    public static CombinedFlow combine(Object transform, kotlinx.coroutines.flow.Flow first, kotlinx.coroutines.flow.Flow second) {
        // false: the transform takes the latest values as arguments and no collector (see
        // FlowOps.combine).
        return new CombinedFlow(FlowOps.combine(transform, new kotlinx.coroutines.flow.Flow[] {first, second}, false));
    }

    /** Combined as a state flow (the latest combined value, null before the first), run while collected. */
    public static StateFlowWrapper combine(Object transform, kotlinx.coroutines.flow.Flow first, kotlinx.coroutines.flow.Flow second,
            kotlinx.coroutines.flow.Flow third) {
        // The transform rules are those of the two-flow combine; only the result is held as a
        // state flow.
        return StateInHelper.whileSubscribed(FlowOps.combine(transform, new kotlinx.coroutines.flow.Flow[] {first, second, third}, false));
    }
}
