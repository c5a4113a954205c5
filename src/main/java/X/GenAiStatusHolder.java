package X;

/** The state of the AR effects' gen-AI background request: whether one is pending, and how it ended. */
public class GenAiStatusHolder {
    /** Whether a request waits for the imagine sheet. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> pending = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** How the last request ended (ImagineSheetFailed, ImagineSheetUnsupported), or null. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
}
