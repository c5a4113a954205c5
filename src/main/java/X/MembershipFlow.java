package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/** The channel memberships that changed (joined or left), as a flow. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MembershipFlow implements kotlinx.coroutines.flow.Flow<Object> {
    // No replay and 16 buffered changes; when the buffer is full the oldest is dropped, so
    // emitting never suspends.
    private final MutableSharedFlow<Object> changes = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** Records a change of membership of the channel. */
    public boolean onMembershipChanged(NewsletterJid jid) {
        // Always true, given DROP_OLDEST; a change made while nothing collects is lost, as nothing
        // is replayed.
        return changes.tryEmit(jid);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return changes.collect(collector, continuation);
    }
}
