package X;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A piece of view state worked out again on each refresh: refresh() runs the refresher and
 * publishes its result on {@link #state} (null until the first refresh).
 */
public class RefreshableState {
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);
    private final kotlin.jvm.functions.Function0<?> refresher;

    /** mode is the lazy mode the callers pass; the refresh is always run on the caller's thread. */
    public RefreshableState(Object mode, kotlin.jvm.functions.Function0<?> refresher) {
        this.refresher = refresher;
    }

    public void refresh() {
        // The refresher runs on the calling thread. Its result, null included, replaces the value,
        // and an equal result does not notify collectors again.
        state.setValue(refresher.invoke());
    }
}
