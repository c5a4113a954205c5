package X;

/** Emits every value of a flow into a collector (kotlinx's emitAll). */
public final class FlowCollectorHelper {
    private FlowCollectorHelper() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object A02(kotlin.coroutines.Continuation continuation, kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.FlowCollector collector) {
        // emitAll suspends until flow completes and emits each of its values into collector, in
        // order.
        return kotlinx.coroutines.flow.FlowKt.emitAll(collector, flow, continuation);
    }
}
