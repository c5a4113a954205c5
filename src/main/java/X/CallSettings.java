package X;

/** The ongoing call's own settings: whether the user's camera is on. */
public class CallSettings {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> cameraOn =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** The camera setting as a flow: with includeCurrent its current value first, else only changes. */
    public FlowWrapper observe(boolean includeCurrent) {
        // drop(1) skips the current value the StateFlow replays, so only later changes arrive.
        return new FlowWrapper(includeCurrent ? cameraOn : kotlinx.coroutines.flow.FlowKt.drop(cameraOn, 1));
    }
}
