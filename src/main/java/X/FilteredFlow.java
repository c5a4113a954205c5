package X;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A filtered or mapped stream: the non-null values of a flow, or a lazy sequence (collected as a
 * flow, iterated as a sequence).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FilteredFlow implements FlowSource, DataFlow, ObservableFlow, Sequence<Object> {

    private final kotlinx.coroutines.flow.Flow<Object> flow;
    private final Sequence<Object> sequence;

    /** The non-null values of the source flow. */
    public FilteredFlow(Object source, int variant, int flags) {
        // variant and flags do not affect the result; null values of the source are dropped.
        this.flow = FlowKt.filterNotNull(FlowOps.toFlow(source));
        // Without a sequence, iterator throws, so this instance can only be collected.
        this.sequence = null;
    }

    /** A lazy sequence, also collectable as a flow. */
    public FilteredFlow(Sequence sequence) {
        this.sequence = sequence;
        // asFlow iterates the sequence anew for each collection, so every collector sees all of
        // its values.
        this.flow = FlowKt.asFlow(sequence);
    }

    @Override
    public Iterator<Object> iterator() {
        if (sequence == null) {
            // Iterating is only possible for an instance built from a sequence.
            throw new IllegalStateException("a filtered flow is collected, not iterated");
        }
        return sequence.iterator();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
