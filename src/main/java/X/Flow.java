package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A cold or hot stream of values: kotlinx's Flow, also collectable with the continuation first. */
public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {

    /** Collects this flow into the collector (the obfuscated spelling of collect). */
    default Object AX2(Continuation continuation, FlowCollector collector) {
        // This routes to the continuation-first collect, which in turn calls kotlinx's collect.
        return collect(continuation, collector);
    }

    /** Collects this flow into the collector; the argument order the program's lambdas use. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    default Object collect(Continuation continuation, FlowCollector collector) {
        // The arguments are swapped into kotlinx's order: collector first, then continuation.
        return collect(collector, continuation);
    }
}
