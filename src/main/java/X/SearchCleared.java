package X;

/** The tray's event: the search query was cleared. */
public final class SearchCleared extends TrayEvent {
    public SearchCleared(ChatInfo chatInfo) {
        // The tray's chat is passed on, so the event can be tied to it.
        super(chatInfo);
    }
}
