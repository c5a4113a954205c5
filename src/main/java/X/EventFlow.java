package X;

/** A flow of one-off events that are posted without suspending. */
public interface EventFlow extends FlowEmitter, LiveEvent {

    /** Posts an event to the current collectors. */
    default boolean post(Object event) {
        // This returns tryEmit's result, so false tells the caller the event was not posted.
        return tryEmit(event);
    }
}
