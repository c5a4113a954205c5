/*
 * Holds the gallery screen's observable state in two kinds of flow. StateFlows keep only the
 * latest value and start at null. SharedFlows carry one-off events and replay none of them. The
 * class only creates these flows and runs no logic of its own.
 */
package X;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The gallery tab host's view model: the states and events its screen follows (state, toolbar,
 * folders, dropdown, picker options) and, in the activity's copy, those it shares with the tabs.
 */
public class GalleryViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Every state flow starts at null, so collectors must cope with null until a real value is
     * set.
     */
    public final MutableStateFlow<Object> stateFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> toolbarFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableSharedFlow<Object> eventFlow = events();
    public final MutableStateFlow<Object> foldersFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> dropdownContainerStateFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> pickerOptionsFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableSharedFlow<Object> observerFlow = events();
    public final MutableSharedFlow<Object> secondaryEventFlow = events();
    public final MutableSharedFlow<Object> dropdownContainerFlow = events();
    public final MutableStateFlow<Object> sharedStateFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> sharedFoldersFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableSharedFlow<Object> secondarySharedFlow = events();

    /**
     * With no replay, a collector that subscribes late misses earlier events. A 16-slot buffer
     * lets emitters run ahead of slow collectors. Once the buffer is full, SUSPEND makes emit wait
     * rather than drop an event.
     */
    private static MutableSharedFlow<Object> events() {
        return SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
    }
}
