package X;

import androidx.lifecycle.ViewModel;

/** The view model of the event create-or-edit page: holds what its closures work with. */
public class EventCreateOrEditViewModel extends ViewModel {

    /** Sends the create and edit requests for the event's call link. */
    public final CallLinkManager callLinkManager;

    /** The call link shown on the page; its call type decides whether an edited link is a video call. */
    public final kotlinx.coroutines.flow.MutableStateFlow<CallLinkState> callStateHolder;

    public EventCreateOrEditViewModel(CallLinkManager callLinkManager) {
        this.callLinkManager = callLinkManager;
        this.callStateHolder = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
                new CallLinkState(CallType.WA_VOICE_CALL, Constants.STATUS_OK, null, 0L, false));
    }
}
