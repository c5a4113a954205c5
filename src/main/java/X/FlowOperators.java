package X;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/** Flow operators: dropping values whose key did not change. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowOperators {

    /** Keys are equivalent when equal. */
    public static final Function2 DEFAULT_EQUIVALENCE = (Function2<Object, Object, Boolean>) java.util.Objects::equals;

    private FlowOperators() {
    }

    /** The flow without the values whose key (by selector) is equivalent to the previous value's. */
    public static FlowWrapper distinctUntilChangedBy(Object selector, Object equivalence, kotlinx.coroutines.flow.Flow flow) {
        Function1 key = (Function1) selector;
        Function2 same = (Function2) equivalence;
        // Only the last emitted value is compared, and the first value always passes. Keys are
        // recomputed for each comparison, so selector runs twice per later value.
        return new FlowWrapper(FlowKt.distinctUntilChanged(flow,
                (previous, next) -> (Boolean) same.invoke(key.invoke(previous), key.invoke(next))));
    }

    /** The flow debounced with the ticker's timeout. */
    public static DebouncedFlow debounce(Ticker ticker, kotlinx.coroutines.flow.Flow flow) {
        return new DebouncedFlow(flow, ticker);
    }
}
