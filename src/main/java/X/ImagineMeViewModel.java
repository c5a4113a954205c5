package X;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The Imagine Me onboarding's outcome as its last screen shows it: each event (the onboarding is
 * complete, or it failed) goes to the screens collecting uiEvents.
 */
public class ImagineMeViewModel extends ViewModel {
    /** An onboarding outcome. */
    public enum UiEvent {
        COMPLETE,
        ERROR
    }

    /** The events; one is kept for a collector that is not there yet. */
    public final MutableSharedFlow<Object> uiEvents = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    /** Reports the onboarding's outcome to the screens. */
    public void post(UiEvent event) {
        uiEvents.tryEmit(event);
    }
}
