package X;

/** A read-only state flow: the current value and its updates (kotlinx's StateFlow). */
public interface StateFlowView extends StateFlow {

    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
