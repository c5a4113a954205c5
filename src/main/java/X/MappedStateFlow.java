package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A state flow run through a transform (suspend (collector, value) -> Unit, kotlinx's transform) on
 * collection; its value is the source's current value.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MappedStateFlow extends StateFlowWrapper {
    // Typed as Function3 so that collect can pass the collector, the value and the continuation.
    public final kotlin.jvm.functions.Function3 transform;

    /** The variant tag the compiler gave the flow is not read. */
    public MappedStateFlow(kotlinx.coroutines.flow.StateFlow source, Object transform, int variant) {
        // The source supplies the current value; the transform only affects collected values.
        super(source);
        // A transform that is not a Function3 fails here with ClassCastException, before any
        // collection.
        this.transform = (kotlin.jvm.functions.Function3) transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // The program's transforms take the continuation under the program's names (see SuspendLambda.handle).
        return kotlinx.coroutines.flow.FlowKt.transform(source, (kotlin.jvm.functions.Function3) (c, value, next) ->
                transform.invoke(c, value, SuspendLambda.handle((kotlin.coroutines.Continuation) next))).collect(collector, continuation);
    }
}
