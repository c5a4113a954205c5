package X;

/** A flow of user actions or one-off events that the view model emits into. */
public interface ActionFlow extends FlowEmitter, ScopedPersonaFlow {

    /** Sends a value without suspending. */
    default boolean send(Object value) {
        // Returns false, without suspending, when the value could not be emitted at once.
        return tryEmit(value);
    }

    /** Emits, suspending while the buffer is full (emit under its obfuscated name). */
    default Object Abl(Object value, kotlin.coroutines.Continuation continuation) {
        // Returns COROUTINE_SUSPENDED while it waits for buffer space.
        return emit(value, continuation);
    }
}
