package X;

/** A read-only state flow (another of the program's names for {@link StateFlowView}). */
public interface _16B extends _16A, StateFlowView {
    /**
     * Redeclared so the collect methods inherited from both parents merge into one.
     */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
