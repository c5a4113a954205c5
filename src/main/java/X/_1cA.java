package X;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A read-only view of a state flow (kotlinx's asStateFlow): its value and updates, no setter. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class _1cA implements _16B {
    /** The job whose lifetime the view is tied to, or null. */
    public final Object job;
    // Only reads and collection reach the source; nothing here sets it.
    private final kotlinx.coroutines.flow.StateFlow<Object> source;

    public _1cA(Object job, kotlinx.coroutines.flow.StateFlow source) {
        this.job = job;
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // This never ends on its own: a state flow keeps emitting until the collector is
        // cancelled.
        return source.collect(collector, continuation);
    }
}
