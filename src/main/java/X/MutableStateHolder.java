package X;

/** A state flow whose value can be set: kotlinx's MutableStateFlow. */
public interface MutableStateHolder extends StateFlowView, FlowEmitter, kotlinx.coroutines.flow.MutableStateFlow<Object> {

    /**
     * A state flow's collect never completes normally; it ends only by cancellation.
     */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
