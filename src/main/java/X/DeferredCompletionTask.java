package X;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The sharing coroutine of kotlinx's suspending stateIn: collects the upstream; its first value
 * makes the state flow that completes the deferred, later values update that state.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DeferredCompletionTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final _2ug deferred;
    private final _169 upstream;
    private MutableStateFlow<Object> state;

    /** The first argument is the initial value (null: none, the first upstream value makes it). */
    public DeferredCompletionTask(Object initial, _2ug deferred, _169 upstream) {
        this.deferred = deferred;
        this.upstream = upstream;
        // With an initial value, the deferred completes at once; upstream values then only update
        // the state.
        if (initial != null) {
            state = StateFlowKt.MutableStateFlow(initial);
            deferred.complete(state);
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            return upstream.collect((kotlinx.coroutines.flow.FlowCollector) (value, next) -> {
                // Only the first value, and only when no initial value was given, creates the
                // state and completes the deferred.
                if (state == null) {
                    state = StateFlowKt.MutableStateFlow(value);
                    deferred.complete(state);
                } else {
                    // A state flow keeps only the latest value and skips a value equal to the
                    // current one.
                    state.setValue(value);
                }
                return kotlin.Unit.INSTANCE;
            }, (kotlin.coroutines.Continuation) continuation);
        } catch (Throwable error) {
            // Waiters on the deferred get the failure; it is rethrown so the sharing coroutine
            // fails too.
            deferred.completeExceptionally(error);
            throw error;
        }
    }
}
