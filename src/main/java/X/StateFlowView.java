package X;

/** A read-only state flow: the current value and its updates (kotlinx's StateFlow). */
public interface StateFlowView extends SharedFlow, kotlinx.coroutines.flow.StateFlow<Object> {

    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
