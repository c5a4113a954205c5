package X;

/** The ongoing call's data for the UI: the call engine's data source plus where the call stands. */
public class CallRepository extends CallDataSource implements Repository {
    /** Where the current call stands; NONE while no call runs. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> callState =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(CallState.NONE);

    /** The call engine reports a new call state. */
    public void onCallState(CallState state) {
        // A StateFlow ignores a value equal to its current one, so setting the same state again
        // emits nothing.
        callState.setValue(state);
    }

    /**
     * The call state as a flow: with includeCurrent the current state comes first, otherwise only
     * later changes are emitted.
     */
    public Flow getCallState(boolean includeCurrent) {
        kotlinx.coroutines.flow.Flow<Object> source =
                includeCurrent ? callState : kotlinx.coroutines.flow.FlowKt.drop(callState, 1);
        return (collector, continuation) -> source.collect(collector, continuation);
    }

    /** Ready while a call runs: there is a call to show. */
    @Override
    public boolean isReady() {
        // Every state but NONE counts, including CALLING and RECEIVED_CALL.
        return callState.getValue() != CallState.NONE;
    }
}
