package X;

import kotlinx.coroutines.flow.FlowKt;

/** Terminal flow operators with the continuation first. */
public final class FlowCollectUtils {
    private FlowCollectUtils() {
    }

    /** The first value of flow for which predicate (a suspend function of the value) is true. */
    @SuppressWarnings("unchecked")
    public static Object first(kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function2 predicate,
            kotlinx.coroutines.flow.Flow flow) {
        // Collection stops at the first match; if the flow ends with no match,
        // NoSuchElementException is thrown.
        return FlowKt.first(flow, predicate, continuation);
    }
}
