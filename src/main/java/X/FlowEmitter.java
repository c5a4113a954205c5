package X;

import kotlin.coroutines.Continuation;

/** A hot flow that values are emitted into: kotlinx's MutableSharedFlow. */
public interface FlowEmitter extends SharedFlow, kotlinx.coroutines.flow.MutableSharedFlow<Object> {

    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);

    /** Emits without suspending; false when the buffer is full. */
    default boolean emit(Object value) {
        // Callable from code that does not suspend; on false the value was not emitted.
        return tryEmit(value);
    }

    /** Emits, suspending while the buffer is full. */
    @SuppressWarnings("unchecked")
    default Object emitSuspend(Object value, Continuation continuation) {
        // Calls MutableSharedFlow's suspending emit, not the one-argument overload above.
        return emit(value, continuation);
    }
}
