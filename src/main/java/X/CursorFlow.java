package X;

import kotlin.coroutines.Continuation;

/** A flow whose values a suspend block emits (Kotlin's flow { }), the block receiving the program's collector. */
public class CursorFlow implements Flow {
    private final kotlin.jvm.functions.Function2 block;

    public CursorFlow(kotlin.jvm.functions.Function2 block) {
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        // Each collect runs the block again from the start. The collector is wrapped as the
        // program's FlowCollector type.
        return block.invoke(FlowCollector.of(collector), continuation);
    }
}
