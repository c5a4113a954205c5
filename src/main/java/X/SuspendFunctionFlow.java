package X;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** A cold flow whose values come from a suspend block run with the collector (kotlinx's flow { }). */
public class SuspendFunctionFlow implements _16A {
    private final kotlinx.coroutines.flow.Flow<Object> flow;

    public SuspendFunctionFlow(kotlin.jvm.functions.Function2 block) {
        // block gets the collector and continuation as kotlinx gives them, without adapting either
        // to a Handle.
        this.flow = FlowKt.flow(block);
    }

    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
