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
        // The page starts with a voice call and status OK. The other fields start empty, zero or
        // false.
        this.callStateHolder = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
                new CallLinkState(CallType.WA_VOICE_CALL, Constants.STATUS_OK, null, 0L, false));
        // Both names point to one flow, so an update through either is seen through both.
        this.callLinkState = this.callStateHolder;
    }

    /** The page's title (the user's name in the title string), or null when no name is known. */
    public final kotlinx.coroutines.flow.MutableStateFlow<String> titleState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public Provider<ContactNameResolver> nameResolverProvider = ContactNameResolver::new;
    /** Stores the chat's event messages; also where the edited event is looked up (eventMessageStore). */
    public EventMessageManager eventMessageManager = new EventMessageManager();
    /**
     * This alias is copied when the object is built. Assigning a new eventMessageManager later
     * does not change eventMessageStore.
     */
    public EventMessageManager eventMessageStore = eventMessageManager;
    /** Builds the event messages and finds their places. */
    public EventMessageFactory messageContext = new EventMessageFactory();
    public Clock clock = new Clock();
    /** 0 while creating an event, 1 while editing the stored one (eventKey). */
    public int sendStep;
    public boolean isEditing;
    /** The key of the event being edited, or null while creating one. */
    public MessageKey eventKey;
    public final EventMetricsLogger eventMetricsLogger = new EventMetricsLogger();
    public Provider<EventMetricsLogger> metricsLogger = () -> eventMetricsLogger;
    public EventTextAnalyzer textAnalyzer = new EventTextAnalyzer();
    /** Records the call-link events (a CallLinkEventLogger). */
    public Object metricsProvider = new CallLinkEventLogger();
    /** Work to run before a new event is stored (through the manager's worker queue), or null. */
    public Object pendingTask;
    public final kotlinx.coroutines.flow.MutableStateFlow<EventUiState> uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
            new EventUiState(null, null, null, Constants.STATUS_OK, true));
    /**
     * This is the same flow as uiState, not a second copy.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<EventUiState> eventUiState = uiState;
    /** The call link shown on the page (the same flow as callStateHolder). */
    public final kotlinx.coroutines.flow.MutableStateFlow<CallLinkState> callLinkState;
    public AbProps abProps = new AbProps(new AbConfig());
    public EventGuestFilter guestFilter = new EventGuestFilter(abProps.config, null);
    public EventCoverLoader coverLoader = new EventCoverLoader();
    /** The cover picked or loaded, as CoverImageState values for the page to show. */
    public final Object coverImageFlow = new EventChannel(kotlinx.coroutines.channels.ChannelKt.Channel(16,
            kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST, null));
    /** The side effects for the page (the SendMessageResult of each send). */
    public final SideEffectChannel sideEffect = new SideEffectChannel(new SideEffectQueue(16));
    /** The event messages handed to sendEventMessage, in order. */
    public final java.util.List<EventMessage> sentEvents = new java.util.ArrayList<>();

    /** The stored event being edited, or null when there is none (or it is gone). */
    public EventMessage currentEventMessage() {
        // With no key there is nothing to look up. A stored message of another type also gives
        // null.
        Message<?> message = eventKey != null ? eventMessageStore.store.get(eventKey) : null;
        return message instanceof EventMessage ? (EventMessage) message : null;
    }

    /** Whether the page sends the event on: not once the event is shown as cancelled. */
    public static boolean shouldSendEvent(EventCreateOrEditViewModel viewModel) {
        // Any status other than cancelled, including OK, lets the send go on.
        return !Constants.STATUS_CANCELLED.equals(viewModel.uiState.getValue().sendStatus);
    }

    /** Hands the event message over for sending to the chat. */
    public static void sendEventMessage(EventMessage message, EventCreateOrEditViewModel viewModel, ChatInfo chat) {
        // The message is recorded before the observers run, so a listener already finds it in
        // sentEvents.
        viewModel.sentEvents.add(message);
        viewModel.eventMessageManager.messageObservers.onMessageAdded(message);
    }

    /** Drops a cancelled event: it leaves the store and the page shows it cancelled. */
    public static void discardMessage(EventMessage message, EventCreateOrEditViewModel viewModel) {
        // Removing a key that is not stored leaves the store unchanged.
        viewModel.eventMessageStore.store.remove(message.key);
        EventUiState current = viewModel.uiState.getValue();
        // A new state is built in which only the status changes. The event, draft, place and
        // guest-list flag carry over.
        viewModel.uiState.setValue(new EventUiState(current.eventMessage, current.draftMessage, current.placeInfo,
                Constants.STATUS_CANCELLED, current.shouldDisableGuestListUi));
    }

    /** Posts the send result to the page as a side effect, on the main thread. */
    public static void postSendResult(SendMessageResult result, EventCreateOrEditViewModel viewModel) {
        // The result is posted to the side-effect channel on the main dispatcher, within the view
        // model's scope.
        ContextSwitcher.launch(0, MainDispatchers.main(),
                new com.lanvedor.coroutine.sideeffect.MainThreadSingleSideEffectSendClosure2(viewModel.sideEffect, result, null),
                ViewModelScopes.of(viewModel));
    }
}
