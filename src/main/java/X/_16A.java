package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A stream of values (another of the program's names for {@link Flow}); AX2 collects it. */
public interface _16A extends Flow {
    /** Collects this flow into collector, for the caller's continuation. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    default Object AX2(Continuation continuation, FlowCollector collector) {
        // The argument order is swapped: AX2 takes the continuation first and collect takes the
        // collector first.
        return collect(collector, continuation);
    }
}
