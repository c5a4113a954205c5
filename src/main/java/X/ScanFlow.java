package X;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** A flow of running folds (kotlinx's scan): the initial value, then each fold of the upstream's values. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ScanFlow implements DataFlow {
    private final kotlinx.coroutines.flow.Flow<Object> flow;

    public ScanFlow(Object initial, Function3 accumulator, kotlinx.coroutines.flow.Flow upstream) {
        // initial is emitted first, even for an empty upstream. Summing 1, 2, 3 from 0 emits 0, 1,
        // 3, 6.
        this.flow = FlowKt.scan(upstream, initial, accumulator);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
