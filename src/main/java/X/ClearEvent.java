package X;

/** The tray's event: the search is cleared (after a pick, or on back). */
public final class ClearEvent extends TrayEvent {
    public ClearEvent(ChatInfo chatInfo) {
        // The event carries the chat the tray belongs to.
        super(chatInfo);
    }
}
