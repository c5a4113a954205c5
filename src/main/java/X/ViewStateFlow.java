package X;

/** The list editor's state as a read-only state flow. */
public interface ViewStateFlow extends kotlinx.coroutines.flow.StateFlow<Object> {
    /**
     * Kotlin's suspending collect as seen from Java: the continuation is its trailing suspend
     * parameter.
     */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
