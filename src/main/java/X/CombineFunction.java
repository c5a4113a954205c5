package X;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

/**
 * The flow that combines the latest values of several flows (kotlinx's combine): each time any of
 * them emits, the block gets the collector and the array of latest values, once all have a value.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CombineFunction implements FlowSource {
    public final Function3 block;
    public final kotlinx.coroutines.flow.Flow[] flows;

    /** unused is the compiler's captured receiver slot and plays no part. */
    public CombineFunction(Object unused, Function3 block, kotlinx.coroutines.flow.Flow[] flows) {
        this.block = block;
        this.flows = flows;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // The block is one of the program's closures: it gets the collector and continuation under
        // the program's names (see ContextSwitcher.block).
        Function3 programBlock = (target, values, step) -> block.invoke(X.FlowCollector.of((FlowCollector) target), values,
                SuspendLambda.handle((Continuation) step));
        // The factory gives the array the latest values are copied into before each call of the
        // block, so its length must equal the number of flows.
        Object result = CombineKt.combineInternal(collector, flows, () -> new Object[flows.length], programBlock, continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends; any other
        // result means the combine has finished, and it is reported as Unit.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }
}
