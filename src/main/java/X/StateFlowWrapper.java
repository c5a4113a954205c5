package X;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A read-only view of a kotlinx StateFlow (or SharedFlow: its value is the latest replayed one)
 * under the program's state-flow names.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class StateFlowWrapper implements StateFlowView, ValueFlow, StateLiveData, FlowSource, DataFlow, ResultFlow,
        LifecycleFlow, ObservableFlow, ConsentFlow, StateStream, CommentsStateFlow {

    public final kotlinx.coroutines.flow.SharedFlow<Object> source;

    public StateFlowWrapper(kotlinx.coroutines.flow.SharedFlow source) {
        this.source = source;
    }

    /** The first argument is the owner the compiler passed along; the view reads the flow alone. */
    public StateFlowWrapper(Object owner, kotlinx.coroutines.flow.SharedFlow source) {
        this(source);
    }

    public static StateFlowWrapper of(kotlinx.coroutines.flow.SharedFlow source) {
        return source instanceof StateFlowWrapper ? (StateFlowWrapper) source : new StateFlowWrapper(source);
    }

    @Override
    public Object getValue() {
        if (source instanceof StateFlow) {
            return ((StateFlow) source).getValue();
        }
        List<Object> replay = source.getReplayCache();
        return replay.isEmpty() ? null : replay.get(replay.size() - 1);
    }

    @Override
    public List<Object> getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }
}
