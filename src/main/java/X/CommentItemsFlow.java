package X;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** The rows of a comments list (the comment messages, oldest first) as a flow. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CommentItemsFlow implements Flow {
    private final Flow source;

    public CommentItemsFlow(Flow source) {
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Each collection starts collecting the source again, so any context the source was built
        // with still applies.
        return source.collect(collector, continuation);
    }
}
