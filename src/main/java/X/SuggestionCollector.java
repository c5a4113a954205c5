package X;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow of suggestion lists for one creation step, collected with the caller's continuation first. */
public class SuggestionCollector {
    public final Flow<?> flow;

    public SuggestionCollector(Flow<?> flow) {
        this.flow = flow;
    }

    /** Suspends while the suggestion lists are handed to the collector. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(kotlin.coroutines.Continuation continuation, FlowCollector collector) {
        // The parameters are swapped relative to Flow.collect, so the continuation goes last here.
        return flow.collect(collector, continuation);
    }
}
