package X;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A cold flow whose body is a compiled suspend lambda: each collection runs block with the
 * collector as its receiver (Kotlin's flow { ... } builder).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SuspendFlow implements FlowSource {
    private final kotlinx.coroutines.flow.Flow<Object> flow;

    public SuspendFlow(Function2 block) {
        // kotlinx passes a plain continuation, which is wrapped as a Handle so that block sees the
        // program's continuation type.
        this.flow = FlowKt.flow((collector, continuation) -> block.invoke(collector, SuspendLambda.handle(continuation)));
    }

    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
