package X;

/** Carries the AI home's events to its host screen, which collects {@link #events}. */
public class AiHomeEventSender {
    /** The events not yet collected (up to 16 kept). */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> events =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public void send(AiHomeEvent event) {
        // This never suspends: a full buffer drops its oldest event. With no collector, nothing is
        // replayed and the event is lost.
        events.tryEmit(event);
    }
}
