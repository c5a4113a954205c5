package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** The first count values of a source flow (kotlinx's take); the last int is the compiler's variant tag. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ChainedFlow implements Flow {
    public final kotlinx.coroutines.flow.Flow<Object> source;
    public final int count;

    public ChainedFlow(kotlinx.coroutines.flow.Flow source, int count, int variant) {
        this.source = source;
        this.count = count;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // take throws IllegalArgumentException for a count of zero or less, and that happens at
        // collect, not at construction.
        return kotlinx.coroutines.flow.FlowKt.take(source, count).collect(collector, continuation);
    }
}
