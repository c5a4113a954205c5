package X;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects gap-rule evaluations to sync: each becomes the stored state and its mapped request (the
 * shared references hold the latest), and the request goes on to the downstream collector (if any).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SyncCollector implements FlowCollector<Object> {
    private final RefHolder stateRef;
    private final SyncManager manager;
    private final RefHolder mappedRef;
    private final Object downstream;

    /** The int is the variant tag the compiler gave the collector. */
    public SyncCollector(RefHolder stateRef, SyncManager manager, RefHolder mappedRef, Object downstream, int variant) {
        this.stateRef = stateRef;
        this.manager = manager;
        this.mappedRef = mappedRef;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object evaluation, kotlin.coroutines.Continuation continuation) {
        // The refs are set and the state saved before the emit, so they are already current if the
        // emit suspends or throws.
        MeasurementAccumulator state = (MeasurementAccumulator) evaluation;
        stateRef.element = state;
        Object mapped = ((SyncMapper) _0tK.A00(manager.syncMapper)).map(state);
        mappedRef.element = mapped;
        ((SyncStateProvider) _0tK.A00(manager.syncStateProvider)).save(state);
        // With no FlowCollector downstream, the request is only stored and emit returns Unit at
        // once without suspending.
        if (downstream instanceof FlowCollector) {
            return ((FlowCollector) downstream).emit(mapped, continuation);
        }
        return kotlin.Unit.INSTANCE;
    }
}
