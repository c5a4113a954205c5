package X;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** A read-only view of a state flow: its current value can be read and its values collected, not set. */
public final class StateFlowHolder implements Flow<Object> {
    private final StateFlow<?> source;

    public StateFlowHolder(StateFlow<?> source) {
        this.source = source;
    }

    /** The current value. */
    public Object getValue() {
        return source.getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((StateFlow<Object>) source).collect(collector, continuation);
    }
}
