package X;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow transformed while a condition holds (kotlinx's transformWhile): the transform
 * (collector, value, continuation) emits for each value and returns false to end the flow.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TransformFlow extends FlowWrapper {

    /** The first argument is the owner the compiler passed along; the flow uses the transform alone. */
    public TransformFlow(Object owner, Object transform, kotlinx.coroutines.flow.Flow source) {
        // The collector and continuation are wrapped in the program's types before the transform
        // sees them; owner is not kept.
        super(FlowKt.transformWhile(source, (collector, value, continuation) ->
                ((Function3) transform).invoke(FlowCollector.of((kotlinx.coroutines.flow.FlowCollector) collector), value,
                        SuspendLambda.handle((kotlin.coroutines.Continuation) continuation))));
    }
}
