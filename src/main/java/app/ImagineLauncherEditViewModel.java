package app;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The edit side of the creation flow: its state is the message the edit prompt shows (null for none). */
public class ImagineLauncherEditViewModel {
    public final MutableStateFlow<Object> editState = StateFlowKt.MutableStateFlow(null);

    public void setMessage(String message) {
        // Setting the same text again emits nothing, because a StateFlow skips values equal to the
        // current one.
        editState.setValue(message);
    }
}
