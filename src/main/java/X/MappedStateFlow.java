package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A state flow run through a transform (suspend (collector, value) -> Unit, kotlinx's transform) on
 * collection; its value is the source's current value.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MappedStateFlow extends StateFlowWrapper {
    public final kotlin.jvm.functions.Function3 transform;

    /** The variant tag the compiler gave the flow is not read. */
    public MappedStateFlow(kotlinx.coroutines.flow.StateFlow source, Object transform, int variant) {
        super(source);
        this.transform = (kotlin.jvm.functions.Function3) transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.transform(source, transform).collect(collector, continuation);
    }
}
