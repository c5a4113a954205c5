package X;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow of running accumulations of another flow (kotlinx's scan): it emits the initial value,
 * then operation(accumulated, value) for each upstream value.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GcM implements _16A {
    private final kotlinx.coroutines.flow.Flow<Object> flow;

    public GcM(Object initial, Function3 operation, kotlinx.coroutines.flow.Flow upstream) {
        // The continuation passes through SuspendLambda.handle before operation sees it.
        Function3<Object, Object, Continuation<Object>, Object> step = (accumulated, value, continuation) ->
                operation.invoke(accumulated, value, SuspendLambda.handle(continuation));
        // The scan is cold: each collect runs it again from initial, so every collector sees
        // initial first.
        this.flow = FlowKt.scan(upstream, initial, (Function3) step);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
