package X;

/**
 * The program's read-only state flow: the current value and its updates (kotlinx's StateFlow);
 * {@link StateFlowView} and the program's other state flows are ones.
 */
public interface StateFlow extends SharedFlow, kotlinx.coroutines.flow.StateFlow<Object> {
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
