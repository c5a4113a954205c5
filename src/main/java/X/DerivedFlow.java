package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow computed from other flows, read under the program's FlowSource name. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DerivedFlow implements FlowSource {
    public final kotlinx.coroutines.flow.Flow source;

    public DerivedFlow(kotlinx.coroutines.flow.Flow source) {
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Each collect is a new collection of source, and values reach the collector unchanged.
        return source.collect(collector, continuation);
    }
}
