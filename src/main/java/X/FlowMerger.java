package X;

import kotlinx.coroutines.flow.FlowKt;

/** Merges flows into one carrying every value of each as it comes (kotlinx's merge). */
public final class FlowMerger {

    private FlowMerger() {
    }

    @SuppressWarnings("unchecked")
    public static FlowWrapper merge(kotlinx.coroutines.flow.Flow... flows) {
        // Values of all flows interleave in arrival order. The merged flow ends only when every
        // source has ended.
        return new FlowWrapper(FlowKt.merge(flows));
    }

    public static FlowWrapper A01(kotlinx.coroutines.flow.Flow first, kotlinx.coroutines.flow.Flow second) {
        return merge(first, second);
    }
}
