package X;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes the AI home fetch service's states on to the home flow's collector (action 11); the
 * states before the first fetch (null) are skipped.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HomeEmissionCollector implements FlowCollector<Object> {
    public static final int FORWARD_FETCHED_STATE = 11;

    private final FlowCollector downstream;
    private final Object repository;
    private final int action;

    public HomeEmissionCollector(Object downstream, Object repository, int action) {
        this.downstream = (FlowCollector) downstream;
        this.repository = repository;
        this.action = action;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Any action other than 11 throws on the first emit, before the value is looked at.
        if (action != FORWARD_FETCHED_STATE) {
            throw new IllegalStateException("Unknown home emission " + action + " of " + repository);
        }
        // Returning Unit completes the emit at once, so the downstream collector never sees a
        // null.
        if (value == null) {
            return Unit.INSTANCE;
        }
        return downstream.emit(value, continuation);
    }
}
