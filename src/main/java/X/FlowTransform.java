package X;

import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow transformed by a suspend function: (value, continuation) maps each value,
 * (collector, value, continuation) emits what it likes for each. Built without a flow, it is a
 * pending transform that FlowBuilder.transform applies to one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FlowTransform extends FlowWrapper {

    public final Object function;

    /** The source flow and the function, in either order; the int is the compiler's variant tag. */
    public FlowTransform(Object first, Object second, int variant) {
        // Whichever argument is a flow is the source, so (flow, fn) and (fn, flow) build the same
        // thing. variant is not read.
        super(first instanceof kotlinx.coroutines.flow.Flow ? apply(second, first) : apply(first, second));
        // Makes the same choice as the line above, so function never holds the flow.
        this.function = first instanceof kotlinx.coroutines.flow.Flow ? second : first;
    }

    /** A pending transform (no source yet) or, with a flow first, the flow itself. */
    public FlowTransform(Object first, Object second) {
        // With no flow first this flow emits nothing; second is kept as function for
        // FlowBuilder.transform to apply.
        super(first instanceof kotlinx.coroutines.flow.Flow ? apply(second, first) : kotlinx.coroutines.flow.FlowKt.emptyFlow());
        this.function = second;
    }

    /** The source flow passed on unchanged. */
    public FlowTransform(Object source, int variant) {
        super(source);
        this.function = null;
    }

    /** The function applied to a flow. */
    public static kotlinx.coroutines.flow.Flow<Object> apply(Object function, Object source) {
        kotlinx.coroutines.flow.Flow flow = FlowOps.toFlow(source);
        // A null function passes the flow through unchanged.
        if (function == null) {
            return flow;
        }
        // Checked before map: three arguments mean (collector, value, continuation) emitting for
        // itself; otherwise each value is mapped.
        if (function instanceof kotlin.jvm.functions.Function3) {
            kotlin.jvm.functions.Function3 body = (kotlin.jvm.functions.Function3) function;
            return FlowKt.transform(flow, (collector, value, continuation) ->
                    body.invoke(FlowCollector.of((kotlinx.coroutines.flow.FlowCollector) collector), value,
                            SuspendLambda.handle((kotlin.coroutines.Continuation) continuation)));
        }
        return FlowOps.map(function, flow);
    }
}
