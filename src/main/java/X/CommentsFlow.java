package X;

import java.util.List;
import kotlinx.coroutines.flow.FlowCollector;

/** The comments of one parent message, as a state flow of the current list (oldest first). */
public final class CommentsFlow implements Flow {
    /**
     * The flow starts with an empty list, so a new collector gets an empty list at once, before
     * any update.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<List<Message<?>>> state =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return state.collect(collector, continuation);
    }
}
