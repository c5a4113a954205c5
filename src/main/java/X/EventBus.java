package X;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The app's event bus: posted events go to everyone collecting its events flow at the time. */
public final class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    /** The posted events; the newest 64 wait for slow collectors, older ones are dropped. */
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    public static EventBus getInstance() {
        return INSTANCE;
    }

    /** Posts an event without waiting. */
    public void post(Object event) {
        // With DROP_OLDEST, tryEmit never fails: a 65th pending event drops the oldest. With no
        // collectors, posted events are not kept.
        events.tryEmit(event);
    }
}
