package X;

import com.lanvedor.location.PlaceInfo;

/** What the event create-or-edit page shows: the stored event, the draft, the place, the send status. */
public class EventUiState {
    public final EventMessage eventMessage;
    public final EventMessage draftMessage;
    public final PlaceInfo placeInfo;
    /** A Constants status: STATUS_OK, or STATUS_CANCELLED once the event is cancelled. */
    public final Integer sendStatus;
    /**
     * Final, so a page that changes needs a new state object rather than an edited one.
     */
    public final boolean shouldDisableGuestListUi;

    /**
     * All five values are stored exactly as given; nothing here checks them or turns a null into a
     * default.
     */
    public EventUiState(EventMessage eventMessage, EventMessage draftMessage, PlaceInfo placeInfo, Integer sendStatus,
            boolean shouldDisableGuestListUi) {
        this.eventMessage = eventMessage;
        this.draftMessage = draftMessage;
        this.placeInfo = placeInfo;
        this.sendStatus = sendStatus;
        this.shouldDisableGuestListUi = shouldDisableGuestListUi;
    }
}
