package X;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

/** Starts collecting a flow on its own, handing each value to a collector. */
public final class FlowCollection {
    private FlowCollection() {
    }

    /** Collects flow into collector, which updates target; id names the call site. */
    public static Job collectIn(MutableStateHolder target, kotlinx.coroutines.flow.Flow flow, FlowCollector collector, int id) {
        // Unconfined starts the collection on the caller's thread until it first suspends. The new
        // scope has no parent, so only the returned Job can stop it.
        return new Job(FlowCollectors.collect(collector, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), flow));
    }
}
