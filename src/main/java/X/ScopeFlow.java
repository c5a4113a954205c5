package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * What a selective debounce still owes when its source ends: the value held back by its timer
 * (the timer is stopped and the value emitted at once), or nothing.
 */
public class ScopeFlow implements Flow {
    public final DebounceChannel channel;

    public ScopeFlow(DebounceChannel channel) {
        this.channel = channel;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        // Read once when collection starts; a value that arrives later is not seen by this
        // collection.
        Object pending = channel.takePending();
        // With nothing pending, the flow ends without emitting.
        if (pending == null) {
            return Unit.INSTANCE;
        }
        return collector.emit(pending, continuation);
    }
}
