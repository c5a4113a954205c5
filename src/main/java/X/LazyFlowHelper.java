package X;

/** Flows read from lazily made state. */
public final class LazyFlowHelper {
    private LazyFlowHelper() {
    }

    /** The values of the lazy's state flow once it holds one (nulls, i.e. nothing loaded yet, are skipped). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static _169 A1P(_0mu lazy) {
        // lazy.getValue() makes the state during this call, not on collection. Null values are
        // dropped.
        kotlinx.coroutines.flow.Flow values = kotlinx.coroutines.flow.FlowKt.filterNotNull(FlowOps.toFlow(lazy.getValue()));
        return values::collect;
    }
}
